package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** Counselling list state. */
public class CounsellingViewModel extends ViewModel {
}
