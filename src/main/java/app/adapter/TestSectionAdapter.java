package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import resources.DrawableLoader;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestNavModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestSectionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import live.teachextra.android.R;

/**
 * Adapter for displaying test sections with a grid or linear RecyclerView.
 */
public final class TestSectionAdapter extends RecyclerView.Adapter {
    /**
     * progressValues is read by the same position as sections.
     */
    public List<TestSectionModel> sections;
    public List<Integer> progressValues;
    public TestActivity activity;
    /**
     * Mode 0 shows a 6-column question grid with progress and counts. Any other mode shows a plain
     * question list.
     */
    public int mode;

    public TestSectionAdapter(List<TestSectionModel> sections, TestActivity activity, int mode, List<Integer> progressValues) {
        this.sections = sections;
        this.activity = activity;
        this.mode = mode;
        this.progressValues = progressValues;
    }

    /**
     * ViewHolder representing a section item, providing references to UI elements.
     */
    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        /**
         * The TextView displaying the section title.
         */
         public  TextView title;
         public TextView markReview;
         public TextView attempt;
         public TextView notAttempt;
         public ProgressBar progress;
         public LinearLayout sectionLayout;
         public RecyclerView gridRecyclerView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.test_nav_section_name);
            sectionLayout = (LinearLayout) itemView.findViewById(R.id.test_nav_section_layout);
            gridRecyclerView = (RecyclerView) itemView.findViewById(R.id.test_nav_grid_recyclerView);
            progress = (ProgressBar) itemView.findViewById(R.id.test_nav_progress);
            markReview = (TextView) itemView.findViewById(R.id.test_nav_mark_review);
            attempt = (TextView) itemView.findViewById(R.id.test_nav_attempt);
            notAttempt = (TextView) itemView.findViewById(R.id.test_nav_not_attempt);

        }



    }

    /**
     * Creates a new ViewHolder for a section item by inflating the "element_test_nav_options" layout.
     *
     * @param parent   Parent ViewGroup where the new ViewHolder will be attached.
     * @param viewType The view type, not used here.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // The view is inflated without attaching it to the parent; RecyclerView attaches it.
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_nav_options, parent, false);
       return new SectionViewHolder(view);

    }

    /**
     * Binds data to the ViewHolder at the given position.
     * Configures the section title, progress, and either a grid or linear layout
     * based on the mode, and attaches a click listener to the section layout.
     *
     * @param holder   The SectionViewHolder to bind.
     * @param position The position of the item in the dataset.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
         sectionViewHolder.title.setText(sections.get(position).getSectionTitle());
         sectionViewHolder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);

         if (mode == 0) {
             // Sets up the grid layout with 6 columns if mode is 0
             GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 6);
             sectionViewHolder.gridRecyclerView.setLayoutManager(gridLayoutManager);
             sectionViewHolder.gridRecyclerView.setHasFixedSize(true);
             // The question list is hidden on every bind, so a recycled row does not keep an
             // earlier row's expanded state.
             sectionViewHolder.gridRecyclerView.setVisibility(View.GONE);
             // progressValues needs an entry for every section position. A shorter list throws
             // IndexOutOfBoundsException, and a null entry throws when unboxed.
             sectionViewHolder.progress.setProgress(progressValues.get(position));
             sectionViewHolder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
             int attemptedCount = 0;
             int markedCount = 0;
             int notAttemptedCount = 0;

             // Counts the questions in state 3, in state 2 and in any other state
             for (int i = 0; i < sections.get(position).getTestQuestionModelArrayList().size(); i++) {
                 TestQuestionModel questionModel = sections.get(position).getTestQuestionModelArrayList().get(i);
                 // The state-3 tally (attemptedCount) is shown in markReview, and the state-2
                 // tally (markedCount) in attempt. Every other state, including unknown ones,
                 // counts as not attempted.
                 if (questionModel.getState() == 3) {
                     attemptedCount++;
                 } else if (questionModel.getState() == 2) {
                     markedCount++;
                 } else {
                     notAttemptedCount++;
                 }
             }

             // Updates UI elements with counts for each category
             sectionViewHolder.markReview.setText(String.format(Locale.getDefault(), "%02d", attemptedCount));
             // %02d pads to two digits: 7 gives "07" and 12 gives "12". 100 still prints "100".
             sectionViewHolder.attempt.setText(String.format(Locale.getDefault(), "%02d", markedCount));
             sectionViewHolder.notAttempt.setText(String.format(Locale.getDefault(), "%02d", notAttemptedCount));

             // One TestNavModel per question, in the section's order, each tagged with the section
             // id.
             List<TestNavModel> testNavModelArrayList = new ArrayList<>();
             for (int j = 0; j < sections.get(position).getTestQuestionModelArrayList().size(); j++) {
                 testNavModelArrayList.add(new TestNavModel(
                         sections.get(position).getSectionId(),
                         sections.get(position).getTestQuestionModelArrayList().get(j).getQuestionId(),
                         sections.get(position).getTestQuestionModelArrayList().get(j).getQuestion(),
                         sections.get(position).getTestQuestionModelArrayList().get(j).getState()
                 ));
             }

             // Sets up adapter for the gridRecyclerView with questions and updates the display
             QuestionGridAdapter questionNavigationAdapter = new QuestionGridAdapter(testNavModelArrayList, activity);
             sectionViewHolder.gridRecyclerView.setAdapter(questionNavigationAdapter);
             questionNavigationAdapter.notifyDataSetChanged();

         } else {

             // This branch sets no progress or counts. Those views keep whatever the layout or an
             // earlier bind left in them.
             LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
             sectionViewHolder.gridRecyclerView.setLayoutManager(linearLayoutManager);
             sectionViewHolder.gridRecyclerView.setVisibility(View.GONE);
             sectionViewHolder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
             List<TestNavModel> testNavModelArrayList = new ArrayList<>();

             // Populates the list with questions from the current section
             for (int j = 0; j < sections.get(position).getTestQuestionModelArrayList().size(); j++) {
                 testNavModelArrayList.add(new TestNavModel(
                         sections.get(position).getSectionId(),
                         sections.get(position).getTestQuestionModelArrayList().get(j).getQuestionId(),
                         sections.get(position).getTestQuestionModelArrayList().get(j).getQuestion(),
                         sections.get(position).getTestQuestionModelArrayList().get(j).getState()
                 ));
             }

             // Configures and binds a linear layout adapter with test navigation options
             QuestionListAdapter testNavOptionsAdapter = new QuestionListAdapter(testNavModelArrayList, activity);
             sectionViewHolder.gridRecyclerView.setAdapter(testNavOptionsAdapter);
             testNavOptionsAdapter.notifyDataSetChanged();

         }

         // Sets an OnClickListener on the sectionLayout
        sectionViewHolder.sectionLayout.setOnClickListener(new ClickHandler(sectionViewHolder, 12));

        DrawableLoader.load(activity, R.drawable.dot);
        // The star is set as the start icon of markReview on every bind, in both modes.
        Drawable ic_circle = DrawableLoader.load(activity, R.drawable.ic_star);
        sectionViewHolder.markReview.setCompoundDrawablesRelativeWithIntrinsicBounds(ic_circle, null, null, null);

    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }
}
