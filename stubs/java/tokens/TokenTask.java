/*
 * Minimal stand-in for a Firebase-internal token task (see TokenFetcher): the executor and listener
 * FailureDispatcher's library branch reads, and complete().
 */
package tokens;

import java.util.concurrent.Executor;

public class TokenTask implements TokenFetcher.Callback {

    public Executor executor;
    public Object listener;
    public Object result;

    public void complete(Object result) {
        this.result = result;
    }
}
