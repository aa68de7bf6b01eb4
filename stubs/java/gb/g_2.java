// Stand-in: an obfuscated library callback holder (library unknown, not served); bare type so CallbackAdapter compiles; no job reaches it.
package gb;

public final class g_2 {
    public interface b_2 {
        void b();
    }
}
