// Stand-in: androidx ContentInfoCompat (androidx.core 1.5+, not on the class path: core 1.3.2 is); bare type so CallbackAdapter compiles; no job reaches it.
package o0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class c_2 {

    /** ContentInfoCompat.Builder. */
    public interface b_2 {
        void b(Uri linkUri);

        void a(Bundle extras);

        c_2 build();
    }

    /** The API 31+ builder. */
    public static final class a_2 implements b_2 {
        public a_2(ClipData clip, int source) {
        }

        public void b(Uri linkUri) {
        }

        public void a(Bundle extras) {
        }

        public c_2 build() {
            return new c_2();
        }
    }

    /** The builder before API 31. */
    public static final class c_3 implements b_2 {
        public c_3(ClipData clip, int source) {
        }

        public void b(Uri linkUri) {
        }

        public void a(Bundle extras) {
        }

        public c_2 build() {
            return new c_2();
        }
    }
}
