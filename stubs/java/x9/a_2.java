/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a Play services callback binder). No app job reaches it; it only lets that file compile.
 */
package x9;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class a_2 extends Binder {
    public final TaskCompletionSource<?> source;
    public final int kind;

    public a_2(TaskCompletionSource<?> source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
