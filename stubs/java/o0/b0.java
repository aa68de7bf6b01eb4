// Stand-in: androidx ViewCompat.performReceiveContent (androidx.core 1.5+, not on the class path); bare type so CallbackAdapter compiles; no job reaches it.
package o0;

import android.view.View;

public final class b0 {
    /** Hands the content to the view; returns what the view did not take. */
    public static c_2 q(View view, c_2 content) {
        return content;
    }
}
