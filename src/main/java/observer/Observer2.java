package observer;

/** Hears that loading a document failed. */
public interface Observer2 {
    void onError(Throwable error);
}
