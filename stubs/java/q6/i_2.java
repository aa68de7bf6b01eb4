/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a transport creation-context factory). No app job reaches it; it only lets that file compile.
 */
package q6;

public class i_2 {
}
