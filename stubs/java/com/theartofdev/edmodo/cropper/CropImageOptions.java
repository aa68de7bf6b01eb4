// Stand-in: android-image-cropper's CropImageOptions (not served); bare type so CallbackDispatcher compiles.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    /** An on/off crop option the first commit sets (its library name is not shown). */
    public boolean D;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

    // GAP: must check the options as the library does
    public void validate() {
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
