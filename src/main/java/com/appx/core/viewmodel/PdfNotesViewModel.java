package com.appx.core.viewmodel;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PDFNotesDynamicResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.coursedetail.PdfNotesFragment;
import app.payment.ApiErrors;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** PDF notes from the backend. */
public class PdfNotesViewModel extends ViewModel {
    /** Fetches the PDF notes (get/notes2_unique_categories) and shows those under parentId in fragment (a PdfNotesFragment). */
    public void getPDFNotesDynamicList(Fragment fragment, String parentId, int offset) {
        ApiClient.getInstance().getService().getNotes2Categories().enqueue(new Callback<PDFNotesDynamicResponseModel>() {
            @Override
            public void onResponse(Call<PDFNotesDynamicResponseModel> call, Response<PDFNotesDynamicResponseModel> response) {
                if (!fragment.isAdded()) return;
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(fragment.getContext(), ApiErrors.messageOf(response), Toast.LENGTH_LONG).show();
                    return;
                }
                List<PDFNotesDynamicDataModel> notes = new ArrayList<>();
                for (PDFNotesDynamicDataModel note : response.body().getData()) {
                    if (parentId.equals(note.getParentId())) notes.add(note);
                }
                ((PdfNotesFragment) fragment).showNotes(notes);
            }

            @Override
            public void onFailure(Call<PDFNotesDynamicResponseModel> call, Throwable t) {
                if (fragment.isAdded()) Toast.makeText(fragment.getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
