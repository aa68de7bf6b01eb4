// Stand-in for a dependency-injection provider (javax.inject.Provider-like) that ViewHolderBinding's
// library branch implements; no job reaches it.
package inject;

public interface InstanceProvider {
    Object get();
}
