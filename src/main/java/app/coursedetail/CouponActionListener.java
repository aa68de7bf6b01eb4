/*
 * Handles clicks for two VideoCourseDetailFragment buttons, chosen by id. An id of 0 pauses the
 * player, and any other id submits the typed coupon. The coupon path shows a toast for blank
 * input. Otherwise it shows the please-wait dialog and sends the selected course's discount
 * request to paymentViewModel, with the fragment as the listener.
 */
package app.coursedetail;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.google.android.exoplayer2.ui.PlayerView;

import live.teachextra.android.R;

/** Video course detail: 0 the player's pause button, 1 submit the coupon typed in the payment sheet. */
public class CouponActionListener implements View.OnClickListener {

    public final VideoCourseDetailFragment fragment;
    public final int id;

    public CouponActionListener(VideoCourseDetailFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is tested, so every other id takes the coupon path.
        if (id == 0) {
            PlayerView player = fragment.requireView().findViewById(R.id.simple_exo_player_view);
            // The PlayerView may have no player attached yet, in which case the click does
            // nothing.
            if (player.getPlayer() != null) player.getPlayer().pause();
            return;
        }
        // The field is looked up from the clicked view's root, so it is found anywhere in that
        // hierarchy, not only among the button's siblings.
        String code = ((EditText) view.getRootView().findViewById(R.id.coupon_text)).getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(fragment.requireContext(), R.string.coupon_alert, Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.showPleaseWaitDialog();
        ((BaseFragment) fragment).paymentViewModel.discount(fragment, new DiscountRequestModel(code, "",
                String.valueOf(PurchaseType.Course.getKey()), fragment.courseViewModel.getSelectedCourseModel().getId()));
    }
}
