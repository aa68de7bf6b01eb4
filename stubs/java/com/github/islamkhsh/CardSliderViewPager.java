/*
 * Stand-in for the card slider library (com.github.islamkhsh:cardslider), which no registry here
 * serves: a ViewPager2 that shows the adapter's cards, one a page.
 */
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class CardSliderViewPager extends FrameLayout {

    private final ViewPager2 pager;

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CardSliderAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public CardSliderAdapter<?> getAdapter() {
        return (CardSliderAdapter<?>) pager.getAdapter();
    }
}
