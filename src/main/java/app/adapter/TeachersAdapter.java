package app.adapter;

import android.app.Activity;
import android.content.Context;

import com.appx.core.model.InstructorDataItem;

import java.util.List;

import app.payment.PaymentSheet;

/** The teacher list of TeachersActivity: a row per teacher, whose tap (ActionClickListener 9) opens their Drive courses. */
public class TeachersAdapter {
    public Context context;

    public TeachersAdapter(Context context) {
        this.context = context;
    }

    public void show(List<InstructorDataItem> teachers) {
        for (InstructorDataItem teacher : teachers) {
            PaymentSheet.addLinkRow((Activity) context, teacher.getName(), new ActionClickListener(this, teacher, 9));
        }
    }
}
