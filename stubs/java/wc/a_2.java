// Stand-in: Crashlytics native component (firebase-crashlytics, not served); bare type so CallbackAdapter compiles; no job reaches it.
package wc;

public interface a_2 {
}
