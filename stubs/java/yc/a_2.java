// Stand-in: Crashlytics BreadcrumbHandler (firebase-crashlytics, not served); bare type so CallbackAdapter compiles; no job reaches it.
package yc;

public interface a_2 {
}
