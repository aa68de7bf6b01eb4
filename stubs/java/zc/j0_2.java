// Stand-in: Crashlytics' internal executor holder (not served); bare type so CallbackDispatcher2 compiles.
package zc;

import java.util.concurrent.ExecutorService;

public final class j0_2 {
    public static ExecutorService a;
}
