package app.adapter;

import android.content.Context;

// GAP: the teacher list of TeachersActivity (rows of InstructorDataItem; tap is ActionClickListener case 9)
public class TeachersAdapter {
    public Context context;
}
