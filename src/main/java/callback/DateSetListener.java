package callback;

import com.appx.core.activity.NewSignUpActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final NewSignUpActivity activity;
    public final int type;

    public DateSetListener(Calendar calendar, NewSignUpActivity activity, int type) {
        this.calendar = calendar;
        this.activity = activity;
        this.type = type;
    }

    // GAP: put the picked date of birth into the sign-up form
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
    }
}
