// Stand-in: ExoPlayer's Player as merged by the build (its Listener's obfuscated callbacks have no derivable real names); bare type so CallbackAdapter and CallbackDispatcher2 compile; no job reaches it.
package com.google.android.exoplayer2;

public interface w_2 {
    /** Player.Listener. */
    interface c_2 {
        void g5(t8.j_2 value);

        void L1(i_2 value);

        void b1(Object value);

        void S(java.util.List value);
    }
}
