package app.callback;

/** A loader that CallbackDispatcher2.apply starts. */
public interface Loader {
    Object load();
}
