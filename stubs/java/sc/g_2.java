/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a Play services client). No app job reaches it; it only lets that file compile.
 */
package sc;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class g_2 {
    public Task<Object> c(e request) {
        return Tasks.forResult(request);
    }
}
