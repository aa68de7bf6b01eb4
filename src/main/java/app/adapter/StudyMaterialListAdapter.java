package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.model.AllRecordModel;

// GAP: the study material of a course (quizzes, PDFs, tests; ClickDispatcher 24-26) is not built yet.
public class StudyMaterialListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public Listener listener;

    public interface Listener {
        void attemptQuiz(String quizTitleId);

        void attemptTest(String quizTitleId, boolean fromList);
    }

    public static class DemoListener {
        public StudyMaterialListAdapter outer;
    }

    public static class PdfListener {
        public StudyMaterialListAdapter outer;
    }

    public static class TestListener {
        public StudyMaterialListAdapter outer;
    }

    // GAP: true while the course of this item is not bought.
    public boolean isLocked(AllRecordModel record) {
        return false;
    }

    // GAP: must open the item's PDF in the PDF viewer.
    public static void openPdf(StudyMaterialListAdapter adapter, AllRecordModel record) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
