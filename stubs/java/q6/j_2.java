/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a transport backend registry). No app job reaches it; it only lets that file compile.
 */
package q6;

import android.content.Context;

public class j_2 {
    public final Context context;
    public final i_2 factory;

    public j_2(Context context, i_2 factory) {
        this.context = context;
        this.factory = factory;
    }
}
