package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** Settings screen state. */
public class SettingViewModel extends ViewModel {
}
