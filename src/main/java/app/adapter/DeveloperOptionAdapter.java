/*
 * Lists developer options as numbered text rows, pairing each entry of numbers with the label at
 * the same index. The view holder requires a title view and wraps the root and the title in a
 * MultiTypeHolder. Binding writes one line per position into that holder's second slot.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import helpers.PreferenceHelper;

import app.ui.binding.MultiTypeHolder;

import checks.ParameterChecks;

import views.ViewLookup;

import java.util.List;

import live.teachextra.android.R;

public final class DeveloperOptionAdapter extends RecyclerView.Adapter {
    public final List<Integer> numbers;
    public final List<String> labels;

    /**
     * The lists are parallel. The row count comes from numbers, so labels needs at least as many
     * entries, or labels.get throws IndexOutOfBoundsException.
     */
    public DeveloperOptionAdapter(List<Integer> numbers, List<String> labels) {
        this.numbers = numbers;
        this.labels = labels;
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ParameterChecks.checkParameterNotNull(parent, "parent");
        return new DeveloperOptionViewHolder(PreferenceHelper.inflate(parent, R.layout.developer_option_layout, parent, false, "from(parent.context).inf\u2026on_layout, parent, false)"));
    }

    /**
     * Rows count from one: position 0 with label "Cache" and number 42 reads "1. Cache - 42". A
     * null number throws on intValue.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((TextView) ((DeveloperOptionViewHolder) viewHolder).binding.second).setText((position + 1) + ". " + labels.get(position) + " - " + numbers.get(position).intValue());
    }

    public final class DeveloperOptionViewHolder extends RecyclerView.ViewHolder {
        public final MultiTypeHolder binding;

        public DeveloperOptionViewHolder(View view) {

            super(view);
            TextView titleView = (TextView) ViewLookup.findChildById(view, R.id.title);
            // Fails at creation, naming the missing ID's resource, instead of at a later bind.
            if (titleView == null) {
                String resourceName = view.getResources().getResourceName(R.id.title);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The inflated root must be a CardView, or this cast throws.
            this.binding = new MultiTypeHolder((CardView) view, titleView, 1);
        }
    }
}
