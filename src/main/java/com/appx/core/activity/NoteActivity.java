/*
 * Lists the note categories from the backend in a RecyclerView. As the adapter's listener, it
 * opens a PdfNotesFragment for the tapped category. The list is hidden rather than removed, and
 * the fragment is added to the container with the category id as parent_id.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NoteCategoryModel;

import adapter.NoteCategoryAdapter;
import app.api.ApiClient;
import app.coursedetail.PdfNotesFragment;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** Notes: the categories; a category opens its PDF notes. */
public class NoteActivity extends CustomAppCompatActivity implements NoteCategoryAdapter.NoteCategoryListener {
    /**
     * Kept as a field so that both the load callback and openCategory reach the same list.
     */
    private RecyclerView categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categories = showList(R.id.note_categories);
        // The adapter is set only once the categories arrive, so the list stays empty until the
        // answer comes back.
        PaymentSheet.load(this, ApiClient.getInstance().getService().getNoteCategories(),
                body -> categories.setAdapter(new NoteCategoryAdapter(this, body.getData())));
    }

    @Override
    public void openCategory(NoteCategoryModel category) {
        categories.setVisibility(View.GONE);
        PdfNotesFragment notes = new PdfNotesFragment();
        Bundle args = new Bundle();
        // The fragment finds its category through the "parent_id" argument.
        args.putString("parent_id", category.getId());
        notes.setArguments(args);
        // This uses add, not replace, and adds no back-stack entry, so each call places one more
        // fragment in the container.
        getSupportFragmentManager().beginTransaction().add(R.id.cf_fragment_container, notes).commit();
    }
}
