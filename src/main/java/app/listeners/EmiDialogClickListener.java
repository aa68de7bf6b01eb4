/*
 * Starts a PDF notes payment from the EMI option of the notes payment dialog. The tap closes the
 * dialog and calls the activity's startPayment with the item id, type id and title fixed at
 * construction.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.PDFNotesDynamicActivity;

public final class EmiDialogClickListener implements View.OnClickListener {
    public final String amount;
    public final PDFNotesDynamicActivity activity;
    public final int itemId;
    public final String title;
    public final int typeId;

    public EmiDialogClickListener(final PDFNotesDynamicActivity activity, final int itemId, final int typeId, final String title, final String amount) {
        this.activity = activity;
        this.itemId = itemId;
        this.typeId = typeId;
        this.title = title;
        this.amount = amount;
    }

    @Override
    public final void onClick(final View view) {
        final PDFNotesDynamicActivity activity = this.activity;
        activity.paymentDialog.dismiss();
        // Only the "EMI - " prefix is removed, so "EMI - 499" is passed as "499", and any other
        // text in the amount is left as it is.
        activity.startPayment(this.itemId, this.typeId, this.title, this.amount.replace("EMI - ", ""));
    }
}
