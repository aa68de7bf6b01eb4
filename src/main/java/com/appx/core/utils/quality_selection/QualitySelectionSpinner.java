/*
 * Only the (Context, AttributeSet) constructor exists, the one layout inflation calls, so the
 * spinner is built from XML.
 */
package com.appx.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The player's video-quality picker. */
public class QualitySelectionSpinner extends AppCompatSpinner {
    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
