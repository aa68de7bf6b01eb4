// Stand-in: Crashlytics' report with its session id (not served); bare type so CallbackDispatcher2 compiles.
package zc;

import java.io.File;

public interface y_2 {
    /** The session id. */
    String c();

    /** The report file. */
    File b();
}
