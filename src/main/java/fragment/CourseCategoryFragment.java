package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import adapter.CourseCategoryAdapter;

/** The course categories: the exam categories (get/course_multiple_categories); a row opens AllCoursesFragment2. */
// GAP: the pager of exam categories (CategorizedCourseView pages, each a course list) is not built yet.
public class CourseCategoryFragment extends Fragment implements CourseCategoryAdapter.CourseCategoryListener {
    public ViewPager viewPager;
    /** The exam categories in the order of the pager's pages. */
    public List<String> examCategories = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(live.teachextra.android.R.id.item_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        new ViewModelProvider(requireActivity()).get(CourseViewModel.class).fetchCategories(
                categories -> list.setAdapter(new CourseCategoryAdapter(requireActivity(), this, categories)));
        return list;
    }
}
