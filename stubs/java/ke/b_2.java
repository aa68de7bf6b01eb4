// Stand-in: Firebase Provider (firebase-components, not served); bare type so CallbackAdapter compiles; no job reaches it.
package ke;

public interface b_2 {
    Object get();
}
