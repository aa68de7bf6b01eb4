package app.adapter;

import android.content.Context;

import com.appx.core.model.YoutubeVideoModel;

import java.util.ArrayList;
import java.util.List;

// GAP: a YouTube channel's video rows, each tap registered as ListItemClickListener(this, position, 7).
public final class YoutubeVideoAdapter {
    public Context context;
    public List<YoutubeVideoModel> items = new ArrayList<>();
}
