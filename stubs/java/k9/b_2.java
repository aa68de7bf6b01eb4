/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a Play services client). No app job reaches it; it only lets that file compile.
 */
package k9;

public class b_2 {
    public Object service;

    public Object v() {
        return service;
    }
}
