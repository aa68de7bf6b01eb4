// Stand-in: an obfuscated library callback holder (library unknown, not served); bare type so CallbackAdapter compiles; no job reaches it.
package d7;

public final class f_2 {
    public interface a_2 {
    }
}
