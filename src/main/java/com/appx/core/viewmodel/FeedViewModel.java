package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** Feed state. */
public class FeedViewModel extends ViewModel {
}
