// Stand-in: material's calendar item style factory (CalendarItemStyle.create is package-private, so app code
// cannot call it); this class sits in its package and hands the call on, so ContentHolder compiles.
package com.google.android.material.datepicker;

import android.content.Context;

public final class b_2 {
    public static Object a(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
