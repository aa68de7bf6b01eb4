/*
 * Loads every note category through PaymentSheet.load on the fragment's activity, keeps those
 * whose parent id equals parentId in the backend's order, and hands that list to the fragment.
 */
package com.appx.core.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.appx.core.model.PDFNotesDynamicDataModel;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.coursedetail.PdfNotesFragment;
import app.payment.PaymentSheet;

/** PDF notes from the backend. */
public class PdfNotesViewModel extends ViewModel {
    /** Shows the PDF notes under parentId in fragment, a PdfNotesFragment. */
    public void getPDFNotesDynamicList(Fragment fragment, String parentId, int offset) {
        PaymentSheet.load(fragment.requireActivity(), ApiClient.getInstance().getService().getNotes2Categories(), body -> {
            List<PDFNotesDynamicDataModel> notes = new ArrayList<>();
            for (PDFNotesDynamicDataModel note : body.getData()) {
                // parentId must not be null; a note with a null parent id never matches.
                if (parentId.equals(note.getParentId())) notes.add(note);
            }
            ((PdfNotesFragment) fragment).showNotes(notes);
        });
    }
}
