// Stand-in for an obfuscated dependency-injection provider (javax.inject.Provider-like) that
// PopUpBinding's library branch implements; no job reaches it.
package tj;

public interface a_2 {
    Object get();
}
