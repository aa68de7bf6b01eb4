/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a Play services request). No app job reaches it; it only lets that file compile.
 */
package sc;

public interface e {
}
