package source;

/** Provides a value. */
public interface ValueProvider {
    Object provide();
}
