// Stand-in: an obfuscated ExoPlayer value passed to a Player listener (real class not derivable); bare type so CallbackAdapter compiles; no job reaches it.
package com.google.android.exoplayer2;

public class i_2 {
}
