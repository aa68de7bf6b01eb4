package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;

import java.util.List;

// GAP: the doubt row (exam, image, comments, delete, recorded video) and its actions through Listener.
public class DoubtAdapter extends RecyclerView.Adapter<DoubtAdapter.DoubtHolder> {

    /** Row actions of a doubt list. */
    public interface Listener {
        void openDoubtComments(DoubtListDataModel doubt);

        void deleteDoubt(String doubtId);

        void openRecordVideo(AllRecordModel recordVideo);
    }

    private final List<DoubtListDataModel> doubts;
    private final Listener listener;
    private final List<DoubtExamDataModel> exams;

    public DoubtAdapter(List<DoubtListDataModel> doubts, Listener listener, List<DoubtExamDataModel> exams) {
        this.doubts = doubts;
        this.listener = listener;
        this.exams = exams;
    }

    @Override
    public DoubtHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DoubtHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(DoubtHolder holder, int position) {
        ((TextView) holder.itemView).setText(doubts.get(position).getDoubt());
    }

    @Override
    public int getItemCount() {
        return doubts.size();
    }

    static class DoubtHolder extends RecyclerView.ViewHolder {
        DoubtHolder(TextView view) {
            super(view);
        }
    }
}
