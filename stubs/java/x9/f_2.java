/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a Play services service proxy). No app job reaches it; it only lets that file compile.
 */
package x9;

import android.os.Parcel;

public class f_2 {
    public String b;

    public void g(int code, Parcel parcel) {
        parcel.recycle();
    }
}
