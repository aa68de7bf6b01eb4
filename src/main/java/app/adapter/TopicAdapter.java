/*
 * Shows topics as cards with a logo and a name, binding one AllTopicModel per row. The holder
 * finds its views once and wires the row_open tap to itself. Each bind stores the row's topic on
 * the holder and attaches fresh listeners to the card, logo, name and tick, passing the topic
 * either directly or wrapped in Item or TopicItem.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;

import utils.AppUtils;

import com.appx.core.model.AllTopicModel;

import java.util.List;

import live.teachextra.android.R;

public final class TopicAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AllTopicModel> topics;
    public TopicListener listener;

    public TopicAdapter(Context context, List<AllTopicModel> topics, TopicListener listener) {
        this.context = context;
        this.topics = topics;
        this.listener = listener;
    }

    /**
     * Both methods have defaults, so an implementation may override either or neither;
     * onItemSelected falls back to onItemClick.
     */
    public interface TopicListener {
        /** Opens the topic (its concepts). */
        default void onItemClick(String topicId) {
        }

        default void onItemSelected(String topicId) {
            onItemClick(topicId);
        }

    }

    /** A row's topic, as ActionClickListener2 25 takes it. */
    public static class TopicItem {
        /**
         * Set on each bind to the row's topic and handed to the name's listener.
         */
        public AllTopicModel model;
    }

    /** A row's topic. */
    public static class Item {
        /**
         * Set on each bind to the row's topic and handed to the logo's listener.
         */
        public AllTopicModel model;
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        /**
         * Replaced on every bind, so it names the topic the holder currently shows.
         */
        public AllTopicModel topic;
        public CardView topicCard;
        public TextView topicName;
        public ImageView topicLogo;

        public TopicViewHolder(View itemView) {
            super(itemView);
            this.topicCard = (CardView) this.itemView.findViewById(R.id.topicrowcard);
            this.topicName = (TextView) this.itemView.findViewById(R.id.textviewtopic);
            this.topicLogo = (ImageView) this.itemView.findViewById(R.id.logo);
            // This listener is attached once per holder, not per bind. It is given the holder
            // itself rather than a topic, so it reaches whatever topic the holder holds at tap
            // time.
            this.itemView.findViewById(R.id.row_open).setOnClickListener(new app.listeners.ActionClickListener(TopicAdapter.this, this, 22));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
        AllTopicModel item = this.topics.get(position);
        topicViewHolder.topic = item;
        AppUtils.loadImage(context, topicViewHolder.topicLogo, item.getTopic_logo());
        topicViewHolder.topicName.setText(item.getTopic_name());
        topicViewHolder.topicCard.setOnClickListener(new ClickDispatcher(this, item, 27));
        Item logoItem = new Item();
        logoItem.model = item;
        topicViewHolder.topicLogo.setOnClickListener(new ClickDispatcher(this, logoItem, 20));
        TopicItem nameItem = new TopicItem();
        nameItem.model = item;
        topicViewHolder.topicName.setOnClickListener(new app.listeners.ActionClickListener2(this, nameItem, 25));
        // The row's CardBinding (card, tick, title); a tap on the tick is the card's tap (ViewActionListener 18).
        app.ui.binding.CardBinding card = new app.ui.binding.CardBinding((CardView) holder.itemView, holder.itemView.findViewById(R.id.topic_tick), topicViewHolder.topicCard, topicViewHolder.topicName, 0);
        card.icon.setOnClickListener(new app.listeners.ViewActionListener(card, 18));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's context, not the parent's.
        View view = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, parent, false);
        // The inflated row's layout params are replaced, so each row spans the full list width and
        // is as tall as its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return new TopicViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.topics.size();
    }

}
