// Stand-in for a caching DI provider wrapper (dagger DoubleCheck-like) that TabsHolder's library
// branch uses; no job reaches it.
package di;

public class CachedSource {
    public static Object wrap(Object provider) {
        return provider;
    }
}
