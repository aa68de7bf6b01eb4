package models;

import android.graphics.Bitmap;

/** A resized bitmap (first, also as bitmap) and what the resize gave with it (second). */
public class BitmapPair {
    public final Object first;
    public final Bitmap bitmap;
    public final Object second;

    public BitmapPair(Bitmap bitmap, Object second) {
        this.first = bitmap;
        this.bitmap = bitmap;
        this.second = second;
    }
}
