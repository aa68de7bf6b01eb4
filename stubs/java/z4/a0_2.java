/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a not-null check). No app job reaches it; it only lets that file compile.
 */
package z4;

public class a0_2 {
    public static void c(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
