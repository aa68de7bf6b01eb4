package app.adapter;

import com.appx.core.model.YoutubeVideoModel;

/** A YouTube channel's videos, by title; a tap plays one (ListItemClickListener 7). */
public final class YoutubeVideoAdapter extends ListItemRowAdapter<YoutubeVideoModel> {
    public YoutubeVideoAdapter() {
        super(7, video -> video.getYoutubeChannelVideoSnippetModel().getTitle());
    }
}
