/*
 * Shows feed posts as cards with a title, an image and how long ago each was added, and shows a
 * loading row for every null entry in items. getItemViewType maps each entry to type 0 (a post) or
 * type 1 (loading). onCreateViewHolder inflates the layout for that type, and onBindViewHolder
 * fills post cards and leaves loading rows untouched. The public items list is read in place, so
 * whoever fills it must notify the adapter of changes. Taps on a card and on its title go to click
 * handlers, and a remote setting can hide the time text.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FeedDataModel;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import listener.HomeNavigationListener;
import utils.AppUtils;
import live.teachextra.android.R;
import t4.ConfigUtils;
import app.listeners.ActionClickListener;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.CourseUpsellBinding;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to each card's tap handler together with that card's post.
     */
    public final HomeNavigationListener listener;
    /**
     * Rows in display order, where a null entry stands for the loading row.
     */
    public final ArrayList<FeedDataModel> items = new ArrayList<>();

    public FeedAdapter(HomeNavigationListener homeNavigationListener){
        this.listener=homeNavigationListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 rows need three child views found by ID. missingId moves forward before each
        // lookup, so if one is absent the exception names exactly that ID; for example, a layout
        // without feedImage fails with that resource's name.
        if(i == FeedViewHolder.VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feed_item, viewGroup, false);
            int missingId = R.id.feedAddedOn;
            TextView addedOnView = (TextView) ViewBindings.findChildViewById(view, R.id.feedAddedOn);
            if (addedOnView != null) {
                missingId = R.id.feedImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.feedImage);
                if (imageView != null) {
                    missingId = R.id.feedTitle;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.feedTitle);
                    if (titleView != null) {
                        // The root of feed_item is cast straight to CardView and handed to the
                        // binding twice, once as its root, so any other root type throws
                        // ClassCastException here.
                        CardView cardView = (CardView) view;
                        return new FeedViewHolder(new CourseUpsellBinding(cardView, addedOnView, imageView, cardView, titleView, 4));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Every type other than 0 gets the loading layout, which needs no binding.
        return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading row (type 1), and every other entry is a post (type 0, the
        // same value as FeedViewHolder.VIEW_TYPE_ITEM).
        return items.get(position)==null?1:0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Loading rows have nothing to fill, so they return before the cast to FeedViewHolder,
        // which would fail for them.
        if(getItemViewType(i)== 1) return;
        FeedViewHolder holder=(FeedViewHolder) viewHolder;
        FeedDataModel item = items.get(i);
        HomeNavigationListener listener = this.listener;
        ((TextView) holder.binding.proceed).setText(item.getTitle());

        // In this binding, finalPrice holds the added-on text, proceed holds the title and header
        // holds the image.
        TextView addedOnTextView = (TextView) holder.binding.finalPrice;
        String timePostedStr = item.getAddedOn();
        // The stored time is read as yyyy-MM-dd HH:mm:ss in the IST zone. A null or differently
        // shaped string throws inside the try, is caught there, and leaves timePosted null.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("IST"));
        Date timePosted = null;
        try {
            timePosted = df.parse(timePostedStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Split the elapsed time into days, hours, minutes and seconds; a time missing or not in
        // this format counts as none elapsed, so the text stays empty.
        long msDiff = timePosted == null ? 0 : (new Date()).getTime() -  timePosted.getTime();
        long diffInDays = TimeUnit.MILLISECONDS.toDays(msDiff);
        // Each modulo removes the unit just counted. For 2 h 5 min 30 s (7,530,000 ms), days are 0
        // and hours are 2; the 330,000 ms left give 5 minutes, and the last 30,000 ms give 30
        // seconds.
        msDiff = msDiff % 86400000L;
        long diffInHours = TimeUnit.MILLISECONDS.toHours(msDiff);
        msDiff = msDiff % 3600000L;
        long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(msDiff);
        msDiff = msDiff % 60000L;
        long diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(msDiff);

        String meta = "";
        // Only the largest nonzero unit is shown, in the singular when it is 1, so the example
        // above prints "2 hrs ago". A time in the future gives a negative difference, every unit
        // stays below 1, and the text stays empty, just as it does under one second.
        if(diffInDays > 0) {
            if(diffInDays == 1) meta = diffInDays + " day ago";
            else meta = diffInDays + " days ago";
        } else if(diffInHours > 0) {
            if(diffInHours == 1) meta = diffInHours + " hr ago";
            else meta = diffInHours + " hrs ago";
        } else if(diffInMinutes > 0) {
            if(diffInMinutes == 1) meta = diffInMinutes + " min ago";
            else meta = diffInMinutes + " mins ago";
        } else if(diffInSeconds > 0) {
            if(diffInSeconds == 1) meta = diffInSeconds + " sec ago";
            else meta = diffInSeconds + " secs ago";
        }
        addedOnTextView.setText(meta);


        // The image loads with the card root's context.
        AppUtils.loadImage(holder.binding.getCardRoot().getContext(), (ImageView) holder.binding.header,item.getImageUrl());
        // The card-level tap hands listener and this post to ActionClickListener.
        holder.binding.upSellRecycler.setOnClickListener(new ActionClickListener(listener, item, 9));
        // A tap on the title is the card's tap (ClickHandler 7).
        ((View) holder.binding.proceed).setOnClickListener(new ClickHandler(holder.binding, 7));
        ((TextView) holder.binding.finalPrice).setVisibility(ConfigUtils.hasConfiguration() && ConfigUtils.isEqual("1", ConfigUtils.getConfiguration().getBasic().getHIDE_TIME_FROM_FEED()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Null placeholders count as rows, so the loading row is included in this count.
        return items.size();
    }

    /**
     * Holds the item_loading row and keeps no references, because nothing is bound to it.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class FeedViewHolder extends RecyclerView.ViewHolder{
        /**
         * Must stay equal to the type that getItemViewType returns for non-null entries, because
         * onCreateViewHolder compares against it.
         */
        public static final int VIEW_TYPE_ITEM = 0;
        public final CourseUpsellBinding binding;

        public FeedViewHolder(CourseUpsellBinding courseUpsellBinding) {
            super(courseUpsellBinding.getCardRoot());
            this.binding=courseUpsellBinding;
        }
    }
}
