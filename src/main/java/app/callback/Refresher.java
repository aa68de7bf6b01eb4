package app.callback;

/** Something that reloads its content. */
public interface Refresher {
    void refresh();
}
