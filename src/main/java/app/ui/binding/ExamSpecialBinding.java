/*
 * Data binding for a special-exam item. The constructor maps the layout's views, marks a full
 * rebind as pending and requests one. setModel stores a new model, sets the model-changed bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and copies the
 * model's title, views and date-and-time strings into the three text views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appx.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ExamSpecialBinding extends ExamSpecialBindingBase {

  /**
   * Assigns the four listed view IDs to slots 4 to 7 of the eight-slot array that mapBindings
   * fills.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Dirty bits. -1 sets every bit, so a fresh instance counts as fully pending until the
   * constructor narrows the value to 2.
   */
  public long pendingFlags = -1L;

  static {
    sViewsWithIds.put(live.teachextra.android.R.id.mcv_1, 4);
    sViewsWithIds.put(live.teachextra.android.R.id.btn_watch_now, 5);
    sViewsWithIds.put(live.teachextra.android.R.id.iv_special_banner, 6);
    sViewsWithIds.put(live.teachextra.android.R.id.play_button, 7);
  }

  public ExamSpecialBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
  }

  private ExamSpecialBinding(View view, Object[] bindings) {
    super(view, (ImageView) bindings[6],
        (MaterialCardView) bindings[4],
        (ImageButton) bindings[7],
        (MaterialTextView) bindings[3],
        (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[1]);
    RelativeLayout watchNowButton = (RelativeLayout) bindings[5];
    ((LinearLayout) bindings[0]).setTag(null);
    titleText.setTag(null);
    viewsText.setTag(null);
    dateAndTimeText.setTag(null);
    // Registering this binding as the root view's dataBinding tag links the view back to this
    // instance.
    view.setTag(live.teachextra.android.R.id.dataBinding, this);
    synchronized (this) {
      // Bit value 2 makes the first executeBindings pass set all three texts even before any model
      // is given.
      pendingFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared inside the lock, so a setModel during this pass sets a fresh
    // bit and requests another pass instead of being lost.
    long flags = 0;
    synchronized (this) {
      flags = pendingFlags;
      pendingFlags = 0;
    }
    String strModelDateAndTime = null;
    ExamSpecialModel model = this.model;

    String strModelViews = null;
    String strModelTitle = null;
    // Bit 0: model changed, bit 1: full rebind
    if ((flags & 3) != 0) {

      // With a null model, the three strings stay null and the text views are set to null.
      if (model != null) {
        strModelTitle = model.getTitle();
        strModelDateAndTime = model.getDateAndTime();
        strModelViews = model.getViews();
      }

    }

    if ((flags & 3) != 0) {

      TextViewBindingAdapter.setText(titleText, strModelTitle);
      TextViewBindingAdapter.setText(viewsText, strModelViews);
      TextViewBindingAdapter.setText(dateAndTimeText, strModelDateAndTime);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0;
    }
  }

  /**
   * Sets bit 0 under the lock, then notifyChange and requestRebind schedule executeBindings; the
   * texts change on that pass, not here.
   */
  @Override
  public final void setModel(ExamSpecialModel model) {
    this.model = model;
    synchronized (this) {
      pendingFlags |= 1;
    }

    notifyChange();
    requestRebind();

  }
}
