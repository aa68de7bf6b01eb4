// Stand-in: Firebase Deferred (firebase-components, not served); bare type so CallbackAdapter compiles; no job reaches it.
package ke;

public interface a_2 {
    /** Deferred.DeferredHandler. */
    interface a_3 {
        void h(b_2 provider);
    }
}
