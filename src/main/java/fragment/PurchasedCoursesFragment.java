/*
 * Shows the signed-in user's purchased courses in a list built in code and opens a bought course
 * when its row is clicked. The view model comes from the host activity, so other fragments of that
 * activity share the same instance. The purchases request is sent once per view creation, and its
 * answer replaces the adapter's items.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import android.content.Intent;

import com.appx.core.activity.MyCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import adapter.PurchasedCourseAdapter;
import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;
import util.SessionManager;

/** The signed-in user's bought courses (get/get_all_purchases); a row is ClickDispatcher 19. */
public class PurchasedCoursesFragment extends Fragment {

    public CourseViewModel courseViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity rather than the fragment, so the selected course set below stays
        // on the instance the host activity's other fragments use.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        PurchasedCourseAdapter adapter = new PurchasedCourseAdapter();
        adapter.context = requireActivity();
        // The adapter calls back into onPurchaseClick through this field when a row is tapped.
        adapter.listener = this;
        RecyclerView list = new RecyclerView(requireContext());
        // A view made in code needs an id for the framework to save and restore its state, such as
        // the scroll position.
        list.setId(R.id.item_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // getUserId gives null while nobody is signed in; the request is still sent with that
        // value, and only its answer's data reaches the adapter.
        PaymentSheet.load(requireActivity(), ApiClient.getInstance().getService().getAllPurchases(new SessionManager(Appx.context).getUserId()),
                answer -> adapter.setItems(answer.getData()));
        return list;
    }

    /** View course: the bought course's page (MyCourseActivity), as a row without an extension opens it. */
    public void onPurchaseClick(MyPurchaseModel purchase) {
        // The cast requires every row the adapter reports to be a PurchasedCourseModel; any other
        // MyPurchaseModel throws ClassCastException here.
        PurchasedCourseModel course = (PurchasedCourseModel) purchase;
        courseViewModel.setSelectedCourse(new CourseModel(course));
        // isPurchased is passed as the text "1", not a boolean, so the receiving screen must read
        // it as a string.
        startActivity(new Intent(requireContext(), MyCourseActivity.class).putExtra("courseid", course.getId())
                .putExtra("testid", course.getTestid()).putExtra("isPurchased", "1"));
    }
}
