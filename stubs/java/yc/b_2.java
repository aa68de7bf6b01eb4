// Stand-in: Crashlytics BreadcrumbSource (firebase-crashlytics, not served); bare type so CallbackAdapter compiles; no job reaches it.
package yc;

public interface b_2 {
    void d(a_2 handler);
}
