/*
 * Callback that receives a picked ExamSpecialModel episode; EpisodeAdapter holds one.
 */
package adapter;

import com.appx.core.model.ExamSpecialModel;

public interface EpisodeListener {
    void onEpisodeClick(ExamSpecialModel episode);
}
