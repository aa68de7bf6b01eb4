/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a Play services client). No app job reaches it; it only lets that file compile.
 */
package x9;

public class h_2 extends k9.b_2 {
}
