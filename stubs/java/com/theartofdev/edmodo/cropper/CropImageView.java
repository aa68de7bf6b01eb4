// Stand-in: android-image-cropper's CropImageView (not served); bare type so CallbackDispatcher compiles.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
