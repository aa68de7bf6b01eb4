package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestSubjectiveModel;

import java.util.ArrayList;
import java.util.List;

import live.teachextra.android.R;

/** A test series' subjective tests: a row's tap (ActionClickListener case 11) attempts the test, unless it is locked. */
public class SubjectiveTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The series' is_paid: a test that is not free is locked while it is "0". */
    public String purchaseStatus;
    public Context context;
    public SubjectiveTestListener listener;
    public List<TestSubjectiveModel> items = new ArrayList<>();

    public interface SubjectiveTestListener {
        void onSubjectiveTestClicked(TestSubjectiveModel test);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSubjectiveModel test = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(test.getTitle());
        holder.itemView.setOnClickListener(new ActionClickListener(this, test, 11));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
