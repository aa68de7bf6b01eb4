/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a numeric measurement value). No app job reaches it; it only lets that file compile.
 */
package ca;

public class h_2 implements o_2 {
    public Double value;

    @Override
    public Double e() {
        return value;
    }
}
