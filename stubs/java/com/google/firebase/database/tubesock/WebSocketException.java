// Stand-in for Firebase's tubesock WebSocketException (firebase-database is not served here): the
// error ViewHolderBinding's WebSocket-handshake branch throws.
package com.google.firebase.database.tubesock;

public class WebSocketException extends RuntimeException {
    public WebSocketException(String message) {
        super(message);
    }
}
