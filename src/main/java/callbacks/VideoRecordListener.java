/*
 * Callback that receives a chosen video's id and its ytFlag string.
 */
package callbacks;

public interface VideoRecordListener {
    void onVideoSelected(String id, String ytFlag);
}
