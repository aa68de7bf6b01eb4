package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// GAP: a daily exam row; a tap (ClickHandler 1) opens the exam on the daily screen.
public class ExamViewHolder extends RecyclerView.ViewHolder {
    public Host fragment;

    public ExamViewHolder(View itemView) {
        super(itemView);
    }

    public int position() {
        return getAdapterPosition();
    }

    /** The exam list screen: its exams and the daily screen that shows one. */
    public static class Host {
        public List<Object> exams;
        public DailyExams dailyFragment;
    }

    public interface DailyExams {
        void showExam(Object exam);
    }
}
