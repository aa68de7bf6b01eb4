// Stand-in: an obfuscated ExoPlayer value passed to a Player listener (real class not derivable); bare type so CallbackAdapter compiles; no job reaches it.
package t8;

public class j_2 {
}
