package app.adapter;

import android.content.Context;

// GAP: the test title list (a title's PDF tap is ActionClickListener case 12)
public class TestTitleAdapter {
    public String purchaseStatus;
    public Context context;
}
