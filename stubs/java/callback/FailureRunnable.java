/*
 * Minimal stand-in for a Firebase-internal Runnable that delivers a failure message to a listener
 * (see tokens.TokenFetcher); it keeps what it was given.
 */
package callback;

public class FailureRunnable implements Runnable {

    public final Object listener;
    public final String message;
    public final int kind;

    public FailureRunnable(Object listener, String message, int kind) {
        this.listener = listener;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
