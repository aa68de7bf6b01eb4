package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A quiz exam row of the Quiz screen; a tap (ClickHandler 1) shows that exam's quizzes there. */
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
