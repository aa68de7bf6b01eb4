/*
 * Holds an items list that callers append to, where a null entry stands for the loader row.
 * getItemViewType maps null to LOADER, and onCreateViewHolder inflates item_loader for it and
 * item_job_row otherwise. onBindViewHolder fills and wires only non-null entries. A row tap goes
 * to MultiActionClickListener with the adapter, job, holder and case 11. The type field is stored
 * but not read here.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.JobNotification;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener2;
import app.listeners.MultiActionClickListener;
import live.teachextra.android.R;

/** Job rows (title, date and share: ActionClickListener2 22) of one job type; a null item is the loader row at the end of the list. */
public class JobNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Job rows use view type 0, so LOADER only has to differ from 0.
     */
    static final int LOADER = 1;

    public final int type;
    public final FragmentActivity activity;
    public final Context context;
    public final List<JobNotification> items = new ArrayList<>();

    public JobNotificationAdapter(int type, FragmentActivity activity) {
        this.type = type;
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // For items [job, job, null] the view types are 0, 0, 1.
        return items.get(position) == null ? LOADER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == LOADER) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_loader, parent, false)) {
            };
        }
        return new ViewHolder(inflater.inflate(R.layout.item_job_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JobNotification job = items.get(position);
        // A null item always got the LOADER type, so this check confines the ViewHolder casts to
        // job rows. The loader row is left as inflated.
        if (job != null) {
            ((ViewHolder) holder).title.setText(job.getTitle());
            ((ViewHolder) holder).detail.setText(job.getDate());
            // The holder is passed along with the job, so the listener gets the row as well as the
            // data.
            holder.itemView.setOnClickListener(new MultiActionClickListener(this, job, holder, 11));
            ((ViewHolder) holder).share.setOnClickListener(new ActionClickListener2(this, job, 22));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(view) returns, so itemView is already set when
         * Binding is built.
         */
        public final Binding binding = new Binding(itemView);

        public static final class Binding {
            public final View root;

            public Binding(View root) {
                this.root = root;
            }
        }
        final TextView title;
        final TextView detail;
        final View share;

        /**
         * The row views are looked up once here and reused on every bind.
         */
        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.row_title);
            detail = view.findViewById(R.id.row_detail);
            share = view.findViewById(R.id.job_share);
        }
    }
}
