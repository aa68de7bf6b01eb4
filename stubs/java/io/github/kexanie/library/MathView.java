// Stand-in: kexanie MathView, a WebView that renders TeX (not served); bare type so QuestionBinding and ActivitySubjectBinding compile.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
