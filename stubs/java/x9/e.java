/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a Play services parcel helper). No app job reaches it; it only lets that file compile.
 */
package x9;

public class e {
    public static int a;
}
