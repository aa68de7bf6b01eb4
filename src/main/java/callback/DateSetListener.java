/*
 * Receives the date chosen in the picker, stores it in the shared Calendar and writes it as text
 * into the sign-up activity's date of birth field.
 */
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

    /** The picked date of birth goes into the sign-up form's field, as year-month-day. */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Calendar and the picker both count months from zero, so the month is stored as given;
        // the text adds 1, so month 2 shows as 03. Casting dob throws ClassCastException if it is
        // not an EditText.
        calendar.set(year, monthOfYear, dayOfMonth);
        ((android.widget.EditText) activity.binding.dob).setText(String.format(java.util.Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
    }
}
