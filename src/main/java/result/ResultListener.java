package result;

/** Hears that a document finished loading. */
public interface ResultListener {
    void onLoaded();
}
