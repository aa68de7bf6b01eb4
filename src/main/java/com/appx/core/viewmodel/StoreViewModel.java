package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.coursedetail.PincodeFragment;

/** The store's products and delivery. */
public class StoreViewModel extends ViewModel {

    // GAP: check get/verify_pincode and tell the fragment whether it delivers there.
    public void verifyPincode(String pincode, PincodeFragment fragment) {
    }
}
