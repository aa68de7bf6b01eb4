package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The field a demo code (OTP) is typed into. */
public class OtpView extends AppCompatEditText {

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The code typed, without blanks. */
    public String getOTP() {
        return getText() == null ? "" : getText().toString().trim();
    }
}
