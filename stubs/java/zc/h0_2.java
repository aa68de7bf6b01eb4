// Stand-in: Crashlytics' session report coordinator (not served); bare type so CallbackDispatcher2 compiles.
package zc;

public class h0_2 {
}
