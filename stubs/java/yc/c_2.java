// Stand-in: Crashlytics DisabledBreadcrumbSource (firebase-crashlytics, not served); bare type so CallbackAdapter compiles; no job reaches it.
package yc;

public class c_2 implements b_2 {
    public void d(a_2 handler) {
    }
}
