/*
 * Builds the combo tab's view as a bare vertical RecyclerView and asks ComboViewModel for the
 * combos. The callback attaches a ComboAdapter once they arrive, so the list stays empty until
 * then.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.viewmodel.ComboViewModel;

import app.adapter.ComboAdapter;

/** The combo-courses tab: the combos' cards (ComboAdapter); a card or its button buys the combo. */
public class ComboFragment extends BaseFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // requireActivity() runs inside the callback, so it throws IllegalStateException if the
        // fragment is detached before the combos arrive.
        new ViewModelProvider(this).get(ComboViewModel.class).fetchCombos(combos -> list.setAdapter(new ComboAdapter(requireActivity(), combos)));
        return list;
    }
}
