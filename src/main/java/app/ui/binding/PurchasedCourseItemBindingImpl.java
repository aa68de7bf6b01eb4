/*
 * Binds one purchased-course list item. The constructor maps the inflated view tree into a fixed
 * array of views, hands them to the generated base class and schedules a first bind.
 * setPurchasedCourse stores the model and sets a dirty bit. executeBindings later copies the
 * model's name and five feature strings into six text views. dirtyFlags, guarded by this
 * instance's lock, is the state shared between the setter and the bind pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import live.teachextra.android.R;

public final class PurchasedCourseItemBindingImpl extends PurchasedCourseItemBinding {

    /**
     * Maps view ids that carry no binding tag to their slots in the views array, indices 7 to 14;
     * mapBindings fills slots 0 to 6 from tagged views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_course_banner, 7);
        viewIdMap.put(R.id.iv_course_logo, 8);
        viewIdMap.put(R.id.feature_layout, 9);
        viewIdMap.put(R.id.expires_on, 10);
        viewIdMap.put(R.id.btn_view_course, 11);
        viewIdMap.put(R.id.btn_view_invoice, 12);
        viewIdMap.put(R.id.course_installment, 13);
        viewIdMap.put(R.id.download_btn, 14);
    }

    public PurchasedCourseItemBindingImpl(final View root) {
        // 15 is the size of the views array, one slot for each index from 0 to 14 used below.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, viewIdMap));
    }

    private PurchasedCourseItemBindingImpl(final View root, final Object[] views) {
        super(root,
                ((MaterialButton) views[11]),
                ((MaterialButton) views[12]),
                ((MaterialButton) views[13]),
                ((MaterialButton) views[14]),
                ((MaterialTextView) views[10]),
                ((ImageView) views[7]),
                ((MaterialCardView) views[0]),
                ((MaterialTextView) views[1]),
                ((MaterialTextView) views[2]),
                ((MaterialTextView) views[3]),
                ((MaterialTextView) views[4]),
                ((MaterialTextView) views[5]),
                ((MaterialTextView) views[6]));
        LinearLayout featureLayout = (LinearLayout) views[9];
        ImageView courseLogo = (ImageView) views[8];
        // Clearing the tags removes the layout's binding markers from the tagged views once they
        // have been collected into fields.
        this.cardView.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.validityText.setTag(null);
        // Storing the binding on the root lets the data binding library find this instance again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks a full rebind, so the first executeBindings pass writes all six texts
            // even before any model is set.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter call made during the bind
            // sets its bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PurchasedCourseModel purchasedCourse = this.mPurchasedCourse;
        String courseName = null;
        String courseFeature1 = null;
        String courseFeature2 = null;
        String courseFeature3 = null;
        String courseFeature4 = null;
        String courseFeature5 = null;
        // With a null model all six strings stay null, so the texts are cleared rather than left
        // over from a previous item.
        if ((dirtyFlags & 0x3L) != 0x0L && purchasedCourse != null) {
            courseFeature1 = purchasedCourse.getCourseFeature1();
            courseFeature2 = purchasedCourse.getCourseFeature2();
            courseName = purchasedCourse.getCourseName();
            courseFeature4 = purchasedCourse.getCourseFeature4();
            courseFeature3 = purchasedCourse.getCourseFeature3();
            courseFeature5 = purchasedCourse.getCourseFeature5();
        }
        // Mask 0x3 covers both the model bit and the initial bit; for example, flags of 0x2 right
        // after construction pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, courseName);
            TextViewBindingAdapter.setText(this.statusText, courseFeature1);
            TextViewBindingAdapter.setText(this.titleText, courseFeature2);
            TextViewBindingAdapter.setText(this.priceText, courseFeature3);
            TextViewBindingAdapter.setText(this.dateText, courseFeature4);
            TextViewBindingAdapter.setText(this.validityText, courseFeature5);
        }
    }

    @Override
    public final void setPurchasedCourse(PurchasedCourseModel purchasedCourse) {
        this.mPurchasedCourse = purchasedCourse;
        synchronized (this) {
            // Bit 0x1 marks the model as changed; notifyChange informs observers of this binding,
            // and requestRebind schedules executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        this.requestRebind();
    }
}
