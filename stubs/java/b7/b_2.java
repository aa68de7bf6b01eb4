// Stand-in: an obfuscated ExoPlayer listener (real name not derivable); bare type so CallbackAdapter compiles; no job reaches it.
package b7;

public interface b_2 {
    void s();
}
