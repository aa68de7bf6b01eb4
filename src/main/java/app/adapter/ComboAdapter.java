/*
 * Shows a list of ComboModel entries as cards in a RecyclerView. onCreateViewHolder inflates
 * element_combo, and the ComboViewHolder looks up its child views once. onBindViewHolder then
 * fills those views from the item at the given position, loads its image through AppUtils and
 * attaches fresh listeners to the card and the combo button. The items list is shared with the
 * caller.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import app.listeners.ClickHandler;

import com.appx.core.model.ComboModel;

import utils.AppUtils;

import java.util.List;

import live.teachextra.android.R;

public final class ComboAdapter extends RecyclerView.Adapter {
    public List<ComboModel> items;
    public Activity activity;

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it change what getItemCount
     * and binding see. The raw List goes into a typed field unchecked, so a non-ComboModel entry
     * only throws ClassCastException when it is bound.
     */
    public ComboAdapter(Activity activity, List items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_combo, parent, false);
        return new ComboViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ComboViewHolder instances.
        ComboViewHolder holder = (ComboViewHolder) viewHolder;
        ComboModel item = items.get(position);

        holder.nameText.setText(item.getTitle());

        holder.feature1Text.setText(item.getFeature1());

        holder.feature2Text.setText(item.getFeature2());

        holder.feature3Text.setText(item.getFeature3());

        holder.descriptionText.setText(item.getDescription());

        AppUtils.loadImage(activity,holder.thumbnail, item.getImageLink());
        // Each bind builds a new listener with this adapter, the item and the number 7, replacing
        // the one a recycled card kept from its previous item.
        holder.comboCardView.setOnClickListener(new ActionClickListener(this,item,7));
        // A price of exactly "-3" hides the combo button, any other shows it (the holder may have
        // hidden it for an earlier combo); a null price throws here, before the button listener is set.
        if (item.getPrice().equals("-3")) {
            holder.comboButton.setVisibility(View.GONE);
        } else {
            holder.comboButton.setVisibility(View.VISIBLE);
        }
        // This listener gets the holder rather than the item, along with the number 26, and is
        // rebuilt on every bind like the card listener.
        holder.comboButton.setOnClickListener(
            new ClickHandler(
                holder,
                26
            )
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ComboViewHolder extends RecyclerView.ViewHolder {
        public CardView comboCardView;
        public ImageView thumbnail;
        public TextView nameText;
        public TextView feature1Text;
        public TextView feature2Text;
        public TextView feature3Text;
        public TextView descriptionText;
        public Button comboButton;

        /**
         * Finds each child once per inflated view so binds only set values. findViewById returns
         * null for an absent ID, and the matching set call in onBindViewHolder would then throw.
         */
        public ComboViewHolder(View itemView) {
            super(itemView);
            comboCardView = itemView.findViewById(R.id.combo_cardview);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            nameText = itemView.findViewById(R.id.name);
            TextView viewDetailsText = itemView.findViewById(R.id.view_details);
            feature1Text = itemView.findViewById(R.id.feature_1);
            feature2Text = itemView.findViewById(R.id.feature_2);
            feature3Text = itemView.findViewById(R.id.feature_3);
            descriptionText = itemView.findViewById(R.id.description);
            comboButton=itemView.findViewById(R.id.combo_button);
        }
    }
}
