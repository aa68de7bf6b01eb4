/*
 * Binds each concept to an item_content_row and shows its concept name. Every row gets an
 * ActionClickListener built from this adapter, the concept and case 1. The course, subject and
 * topic ids and the purchase flag are only stored in public fields; no method of this adapter
 * reads them.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllConceptModel;

import java.util.List;

import live.teachextra.android.R;

/** The concept list of a paid course topic; a tap is ActionClickListener case 1. */
public class CourseConceptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public String courseId;
    public String subjectId;
    public String topicId;
    /**
     * Kept as a String as passed in, not parsed to a boolean.
     */
    public String isPurchased;
    public List<AllConceptModel> concepts;

    public CourseConceptAdapter(Context context, String courseId, String subjectId, String topicId, String isPurchased, List<AllConceptModel> concepts) {
        this.context = context;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.isPurchased = isPurchased;
        this.concepts = concepts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets the parent's layout params.
        // attachToRoot is false because RecyclerView attaches the row itself.
        View row = LayoutInflater.from(context).inflate(R.layout.item_content_row, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used.
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AllConceptModel concept = concepts.get(position);
        ((TextView) viewHolder.itemView.findViewById(R.id.row_title)).setText(concept.getConcept_name());
        // The listener is replaced on every bind, so a recycled row reports the concept it shows
        // now.
        viewHolder.itemView.setOnClickListener(new ActionClickListener(this, concept, 1));
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so changes made by the caller show up only after the
        // adapter is notified.
        return concepts.size();
    }
}
