/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a measurement evaluator hook). No app job reaches it; it only lets that file compile.
 */
package ca;

public interface y_2 {
    i2.g_2 a(o_2 value);
}
