package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** The combo courses' state. */
// GAP: fetch and hold the combo courses for the combo tab.
public class ComboViewModel extends ViewModel {
}
