// Stand-in: Crashlytics' logger (not served); bare type so CallbackDispatcher2 compiles.
package lb;

public class e {
    public static final e N = new e();

    /** Debug message. */
    public void F(String message) {
    }

    /** Warning with an optional cause. */
    public void B0(String message, Throwable cause) {
    }
}
