/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a number helper). No app job reaches it; it only lets that file compile.
 */
package jc;

public class a_2 {
    public static int A(Double value) {
        return value == null ? 0 : value.intValue();
    }
}
