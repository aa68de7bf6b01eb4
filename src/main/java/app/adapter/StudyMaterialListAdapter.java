/*
 * Shows a course's study material, one row per record in items, each with quiz, PDF and test
 * buttons. On each bind, three small marker objects are made, each pointing back to this adapter.
 * Each marker goes with the record and a case number to ClickDispatcher. items starts empty and is
 * filled by the caller. openPdf reads context, so context must be set before a PDF is opened.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickDispatcher;
import live.teachextra.android.R;

/** A course's study material: each row's quiz (ClickDispatcher 24), PDF (25) and test (26), each locked while the course is not bought. */
public class StudyMaterialListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public Listener listener;
    /** The host's "isPurchased" extra: "1" when the user has bought the course. */
    public String isPurchased;
    public final List<AllRecordModel> items = new ArrayList<>();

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

    /** With the purchase check on, a course not bought keeps its material locked (as QuizListAdapter does). */
    public boolean isLocked(AllRecordModel record) {
        // The record is not read, so every row shares one answer. With the flag on, a null or "0"
        // isPurchased locks the row and only "1" unlocks it; "1".equals also copes with null.
        return config.FeatureConfig.purchaseCheck && !"1".equals(isPurchased);
    }

    /** The item's PDF in the viewer. */
    public static void openPdf(StudyMaterialListAdapter adapter, AllRecordModel record) {
        // The viewer gets the record's PDF link under "url" and its title under "title". The
        // adapter's context starts the activity, so that field must be set.
        adapter.context.startActivity(new Intent(adapter.context, PdfViewerActivity.class)
                .putExtra("url", record.getPdfLink()).putExtra("title", record.getTitle()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row. It
        // inflates from the parent's context, so building rows does not depend on the context
        // field.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_material, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllRecordModel record = items.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.row_title)).setText(record.getTitle());
        DemoListener quiz = new DemoListener();
        PdfListener pdf = new PdfListener();
        TestListener test = new TestListener();
        // A chained assignment points all three markers at this adapter, so any of the three click
        // cases can reach the adapter's fields.
        quiz.outer = pdf.outer = test.outer = this;
        row.findViewById(R.id.material_quiz).setOnClickListener(new ClickDispatcher(quiz, record, 24));
        row.findViewById(R.id.material_pdf).setOnClickListener(new ClickDispatcher(pdf, record, 25));
        row.findViewById(R.id.material_test).setOnClickListener(new ClickDispatcher(test, record, 26));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
