/*
 * Minimal stand-in for a Firebase-internal type (a token fetcher's callback) that R8 merged into
 * app.listeners.FailureDispatcher's default branch. No app job reaches that branch.
 */
package tokens;

public interface TokenFetcher {

    interface Callback {
    }
}
