/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a measurement expression value). No app job reaches it; it only lets that file compile.
 */
package ca;

public interface o_2 {
    Double e();
}
