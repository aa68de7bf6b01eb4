// Stand-in: ExoPlayer's player implementation as merged by the build (its field names are not derivable); bare type so CallbackDispatcher2 compiles.
package com.google.android.exoplayer2;

public class k_2 {
    /** A player state value that CallbackDispatcher2 passes to a Player listener. */
    public Object N;
}
