// Stand-in: android-image-cropper's CropImageOptions (not served); the options CallbackDispatcher hands the crop screen.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    /** An on/off crop option the first commit sets (its library name is not shown). */
    public boolean D;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

    /** Checks the options this stand-in has, as the library checks its own: a guideline mode is set. */
    public void validate() {
        if (guidelines == null) throw new IllegalArgumentException("Cannot set guidelines to null");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(D ? 1 : 0);
        dest.writeString(guidelines.name());
    }
}
