package com.appx.core.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/** PDF notes from the backend. */
public class PdfNotesViewModel extends ViewModel {
    // GAP: must fetch the PDF notes under parentId (page offset) for fragment
    public void getPDFNotesDynamicList(Fragment fragment, String parentId, int offset) {
    }
}
