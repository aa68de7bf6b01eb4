/*
 * Receives the id and ytFlag of an item whose download was tapped.
 */
package app.callbacks;

public interface DownloadListener {
    void onDownloadClicked(String id, String ytFlag);
}
