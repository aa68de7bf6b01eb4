// Stand-in: an obfuscated library callback holder (library unknown, not served); bare type so CallbackAdapter compiles; no job reaches it.
package si;

public final class a_2 {
    public interface b_2 {
    }
}
