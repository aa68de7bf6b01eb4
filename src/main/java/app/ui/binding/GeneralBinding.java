/*
 * Holds the views of the profile page: the name, user name, mobile and email texts, the password
 * field with its layout and update text, the aadhar layout and setup button, the referrals,
 * status, developer-access and disable texts, and the save button and no-internet layout. Each
 * field is final, set once by the constructor and read directly by callers.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;

/** The views of fragment_general (the profile page). */
public final class GeneralBinding {
    public final SwipeRefreshLayout root;
    public final LinearLayout aadharLayout;
    public final TextView developerAccess;
    public final TextView disableProfile;
    public final RelativeLayout emailLayout;
    public final TextView generalEmailId;
    public final LinearLayout generalLayout;
    public final TextView generalMobileNo;
    public final TextView generalName;
    public final RelativeLayout generalNoInternet;
    /**
     * A TextInputEditText, the only editable field here; the other texts are plain TextViews.
     */
    public final TextInputEditText generalPassword;
    /**
     * A second SwipeRefreshLayout parameter, separate from root; whether the two are the same view
     * is up to the caller.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final Button generalSave;
    public final TextView generalUserName;
    public final RelativeLayout passwordLayout;
    public final TextView referrals;
    public final Button setupAadhar;
    public final TextView status;
    public final TextView updatePassword;
    public final TextView updateProfile;

    /**
     * Twenty views arrive in a fixed order, and many share TextView or RelativeLayout, so a
     * swapped pair of the same type still compiles and binds the wrong view. No argument is
     * checked for null.
     */
    public GeneralBinding(SwipeRefreshLayout root, LinearLayout aadharLayout, TextView developerAccess,
                          TextView disableProfile, RelativeLayout emailLayout, TextView generalEmailId,
                          LinearLayout generalLayout, TextView generalMobileNo, TextView generalName,
                          RelativeLayout generalNoInternet, TextInputEditText generalPassword,
                          SwipeRefreshLayout swipeRefresh, Button generalSave, TextView generalUserName,
                          RelativeLayout passwordLayout, TextView referrals, Button setupAadhar, TextView status,
                          TextView updatePassword, TextView updateProfile) {
        this.root = root;
        this.aadharLayout = aadharLayout;
        this.developerAccess = developerAccess;
        this.disableProfile = disableProfile;
        this.emailLayout = emailLayout;
        this.generalEmailId = generalEmailId;
        this.generalLayout = generalLayout;
        this.generalMobileNo = generalMobileNo;
        this.generalName = generalName;
        this.generalNoInternet = generalNoInternet;
        this.generalPassword = generalPassword;
        this.swipeRefresh = swipeRefresh;
        this.generalSave = generalSave;
        this.generalUserName = generalUserName;
        this.passwordLayout = passwordLayout;
        this.referrals = referrals;
        this.setupAadhar = setupAadhar;
        this.status = status;
        this.updatePassword = updatePassword;
        this.updateProfile = updateProfile;
    }
}
