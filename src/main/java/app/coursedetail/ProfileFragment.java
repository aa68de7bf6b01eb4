/*
 * Shows the signed-in user's profile in a swipe-to-refresh screen and wires up the actions around
 * it. onCreateView binds the layout by hand into a GeneralBinding. onViewCreated then starts
 * loadProfile and attaches listeners; the binding must exist before any network callback touches
 * it. loadProfile fetches the user record, caches its first entry in preferences, fills the
 * fields, drives the Aadhaar section and updates the home screen greeting when that screen is
 * alive. A failed reply or offline state swaps the form for a no-internet panel, and a 401 reply
 * ends the session. UpdateNameCallback handles the reply to a name update request, whose caller
 * supplies the progress dialog.
 */
package app.coursedetail;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;
import com.appx.core.model.UpdateNameResponse;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.List;

import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.config.AppConfig;
import helpers.DialogHelper;
import helpers.PreferenceHelper;
import app.listeners.ViewActionListener;
import app.ui.binding.GeneralBinding;
import utils.AppUtils;
import live.teachextra.android.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Set from the id of the first returned profile record once loadProfile succeeds; null until
     * then.
     */
    public String userId;
    /**
     * Captured in onViewCreated before loadProfile runs, because the 401 branches pass it to the
     * session-timeout dialog.
     */
    public FragmentActivity activity;
    /**
     * Built in onCreateView and read by every callback below, including those of
     * UpdateNameCallback.
     */
    public GeneralBinding binding;

    /**
     * Returns true whenever the system reports any active network record. It returns false only
     * when getActiveNetworkInfo gives null, that is, when there is no default network.
     */
    public final Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Fetches the current user's details. The session user id must parse as a decimal int;
     * otherwise parseInt throws before any request is sent. Each path, success, error, failure and
     * offline, stops the refresh spinner.
     */
    public final void loadProfile() {
        if (isNetworkAvailable()) {
            ApiClient.getInstance().getService().getUserDetails(Integer.parseInt(this.userSession.getUserId())).enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful reply with null data leaves the screen as it was, apart
                        // from stopping the spinner below.
                        if (response.body().getData() != null) {
                            List<GeneralModel> profileData = response.body().getData();
                            // Caches the first record as JSON under USER_DETAILS so other screens
                            // can read the profile without a request. Only index 0 of the list is
                            // ever used.
                            preferences.edit().putString("USER_DETAILS", new Gson().toJson(profileData.get(0))).apply();
                            binding.generalName.setText(profileData.get(0).getName());
                            binding.generalMobileNo.setText(profileData.get(0).getPhone());
                            binding.generalEmailId.setText(profileData.get(0).getEmail());
                            binding.generalUserName.setText(profileData.get(0).getUsername());
                            binding.generalPassword.setText(profileData.get(0).getPassword());

                            // The update-password link appears only when the server returned a
                            // non-empty password for the account.
                            if (profileData.get(0).getPassword().isEmpty()) {
                                binding.updatePassword.setVisibility(View.GONE);
                            }else {
                                binding.updatePassword.setVisibility(View.VISIBLE);
                            }

                            // Keeps the server's id for this record in the fragment.
                            userId = profileData.get(0).getId();

                            // Shows the form and hides the no-internet panel, undoing what an
                            // earlier failed load may have set.
                            binding.generalLayout.setVisibility(View.VISIBLE);
                            binding.generalNoInternet.setVisibility(View.GONE);

                            // The Aadhaar section is shown only when the feature is enabled in
                            // AppConfig and the reply carries both an image value and a status.
                            // Otherwise the whole section is hidden.
                            if (AppConfig.isAadhaarEnabled() && profileData.get(0).getAadharImage() != null && profileData.get(0).getAadharStatus() != null) {
                                binding.aadharLayout.setVisibility(View.VISIBLE);

                                // No image and status 0 means nothing was submitted yet, so the
                                // setup button is offered instead of a status line.
                                if (AppUtils.isEmpty(profileData.get(0).getAadharImage()) && profileData.get(0).getAadharStatus() == 0) {
                                    binding.setupAadhar.setVisibility(View.VISIBLE);
                                    binding.status.setVisibility(View.GONE);
                                } else {
                                    binding.setupAadhar.setVisibility(View.GONE);
                                    binding.status.setVisibility(View.VISIBLE);

                                    // With an image and status 0 the document is awaiting review.
                                    // With an image and status 1 it is approved. Any other mix,
                                    // such as no image with status 1, leaves the status line
                                    // visible with whatever text it already had.
                                    if (!AppUtils.isEmpty(profileData.get(0).getAadharImage()) && profileData.get(0).getAadharStatus() == 0) {
                                        binding.status.setText("Aadhaar Verification is in Progress");
                                        binding.status.setTextColor(ContextCompat.getColor(context, R.color.yellow_800));
                                    }

                                    if (!AppUtils.isEmpty(profileData.get(0).getAadharImage()) && profileData.get(0).getAadharStatus() == 1) {
                                        binding.status.setText("Aadhaar Approved");
                                        binding.status.setTextColor(ContextCompat.getColor(context, R.color.green_800));
                                    }
                                }
                            }else {
                                binding.aadharLayout.setVisibility(View.GONE);
                            }

                            // Refresh the greeting on the home screen, if it is showing
                            HomeFragment.GreetingUpdater holder = HomeFragment.holder;
                            // HomeFragment.holder is static and is null when no home screen is
                            // registered. In that case the greeting is left alone.
                            if (holder != null) {
                                HomeFragment homeFragment = holder.getHomeFragment();
                                // With a stored user name the greeting uses only its first name,
                                // e.g. a stored name with two words gives "<hello_> <first
                                // word>!". An empty name falls back to the hello_blank text.
                                if (!AppUtils.isEmpty(homeFragment.userSession.getUserName())) {
                                    ((TextView) homeFragment.getBinding().footerText).setText(String.format("%s %s!", AppUtils.getStringRes(R.string.hello_), AppUtils.firstName(homeFragment.userSession.getUserName())));
                                }else {
                                    ((TextView) homeFragment.getBinding().footerText).setText(AppUtils.getStringRes(R.string.hello_blank));
                                }
                            }
                        }
                    } else if (401 == response.code()) {
                        // 401 means the session is no longer accepted. The timeout dialog is shown
                        // and the session is torn down, and the form is left as it was.
                        DialogHelper.showDialog(activity, R.string.session_timeout, activity, 0);
                        handleSessionTimeout();
                    } else {
                        // Any other HTTP error shows the no-internet panel. Unlike onFailure, this
                        // branch leaves the save button's visibility unchanged.
                        binding.generalLayout.setVisibility(View.GONE);
                        binding.generalNoInternet.setVisibility(View.VISIBLE);
                    }
                    // Runs after every onResponse branch, so the spinner set in onViewCreated is
                    // always cleared once a reply arrives.
                    binding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                    // Transport failures, such as no route or a timeout, hide the form and the
                    // save button and show the no-internet panel.
                    binding.swipeRefresh.setRefreshing(false);
                    binding.generalLayout.setVisibility(View.GONE);
                    binding.generalNoInternet.setVisibility(View.VISIBLE);
                    binding.generalSave.setVisibility(View.GONE);
                }
            });
        }else {
            // The offline branch sends no request and shows the same state as onFailure right
            // away.
            binding.swipeRefresh.setRefreshing(false);
            binding.generalLayout.setVisibility(View.GONE);
            binding.generalNoInternet.setVisibility(View.VISIBLE);
            binding.generalSave.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params come only from its own XML. The
        // root is used below as a SwipeRefreshLayout.
        View view = inflater.inflate(R.layout.fragment_general, null, false);
        // i always holds the id last looked up, so the exception at the end names the first view
        // that was not found.
        int i = R.id.aadhar_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.developer_access;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.disable_profile;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.email_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        i = R.id.formUser;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        // The formUser and userIcon views are only checked for presence. They are
                        // not passed into the binding, but a missing one still aborts creation.
                        if (textView3 != null) {
                            i = R.id.formUser2;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.formUser3;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = R.id.formUser4;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView6 != null) {
                                        i = R.id.formUser5;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView7 != null) {
                                            i = R.id.general_email_id;
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView8 != null) {
                                                i = R.id.general_layout;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout2 != null) {
                                                    i = R.id.general_mobile_no;
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView9 != null) {
                                                        i = R.id.general_name;
                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView10 != null) {
                                                            i = R.id.general_no_internet;
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                            if (relativeLayout2 != null) {
                                                                i = R.id.general_password;
                                                                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                                                if (textInputEditText != null) {
                                                                    // The root view is cast here, so the layout's top
                                                                    // element must be a SwipeRefreshLayout. It is passed
                                                                    // twice below, as the binding root and as its
                                                                    // swipeRefresh field.
                                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                                                                    i = R.id.general_save;
                                                                    Button button = (Button) ViewBindings.findChildViewById(view, i);
                                                                    if (button != null) {
                                                                        i = R.id.general_user_name;
                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView11 != null) {
                                                                            i = R.id.password_layout;
                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (relativeLayout3 != null) {
                                                                                i = R.id.referrals;
                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView12 != null) {
                                                                                    i = R.id.setup_aadhar;
                                                                                    Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                                                                                    if (button2 != null) {
                                                                                        i = R.id.status;
                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView13 != null) {
                                                                                            i = R.id.updatePassword;
                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (textView14 != null) {
                                                                                                i = R.id.update_profile;
                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (textView15 != null) {
                                                                                                    i = R.id.userIcon;
                                                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (imageView != null) {
                                                                                                        i = R.id.userIcon2;
                                                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (imageView2 != null) {
                                                                                                            i = R.id.userIcon3;
                                                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (imageView3 != null) {
                                                                                                                i = R.id.userIcon4;
                                                                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (imageView4 != null) {
                                                                                                                    i = R.id.userIcon5;
                                                                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (imageView5 != null) {
                                                                                                                        i = R.id.username_layout;
                                                                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (relativeLayout4 != null) {
                                                                                                                            // The constructor takes the views in this exact
                                                                                                                            // order. Adding or removing a view means changing
                                                                                                                            // both the lookup chain and this argument list.
                                                                                                                            binding = new GeneralBinding(swipeRefreshLayout, linearLayout, textView, textView2, relativeLayout, textView8, linearLayout2, textView9, textView10, relativeLayout2, textInputEditText, swipeRefreshLayout, button, textView11, relativeLayout3, textView12, button2, textView13, textView14, textView15);
                                                                                                                            return swipeRefreshLayout;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. It fails fast with the resource name
        // instead of building a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // May be null if the fragment is already detached. The 401 paths pass this value on
        // unchecked.
        activity = getActivity();
        // The request is asynchronous. Its callback runs on the main thread after this method
        // returns, so the listeners and spinner state set below are in place before the result is
        // shown.
        this.loadProfile();

        boolean showSecurityFragment = false;
        try {
            // getArguments can be null when the fragment was created without a bundle. The
            // resulting exception is caught and the flag stays false.
            showSecurityFragment = this.getArguments().getBoolean("showPassword", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Opening the security screen replaces the settings container, so the host activity must
        // have a view with id setting_fragment_container.
        if (showSecurityFragment) showSecurityFragment();

        // The int argument picks among the actions handled by one listener class; the same class
        // with 1 is attached to disableProfile below.
        binding.setupAadhar.setOnClickListener(new ProfileClickListener(this, 0));

        binding.updateProfile.setOnClickListener(new ProfileClickListener3(this, 0));

        // Pull-to-refresh goes through CallbackDispatcher with its own action code instead of
        // calling loadProfile here.
        binding.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 20));

        binding.updatePassword.setOnClickListener(new ProfileClickListener2(this, 0));

        SpannableString content = new SpannableString("Update Password");
        // The UnderlineSpan covers the whole string, from 0 to its length, with no span flags, so
        // the link text reads as one underlined phrase. The same pattern repeats for each link
        // below.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.updatePassword.setText(content);

        SpannableString content1 = new SpannableString(activity.getResources().getString(R.string.developer_access));
        content1.setSpan(new UnderlineSpan(), 0, content1.length(), 0);
        binding.developerAccess.setText(content1);

        SpannableString content2 = new SpannableString("Update Profile");
        content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
        binding.updateProfile.setText(content2);

        SpannableString content3 = new SpannableString("Disable Account");
        content3.setSpan(new UnderlineSpan(), 0, content3.length(), 0);
        binding.disableProfile.setText(content3);

        SpannableString content4 = new SpannableString("Refer and Earn");
        content4.setSpan(new UnderlineSpan(), 0, content4.length(), 0);
        binding.referrals.setText(content4);

        binding.disableProfile.setOnClickListener(new ProfileClickListener(this, 1));

        binding.disableProfile.setVisibility(View.VISIBLE);
        // Developer access is shown only when the ACTIVATE_SCREENSHOT preference is true. A
        // missing preference counts as false.
        binding.developerAccess.setVisibility(preferences.getBoolean("ACTIVATE_SCREENSHOT", false) ? View.VISIBLE : View.GONE);

        binding.developerAccess.setOnClickListener(new ProfileClickListener3(this, 1));

        // The email and password rows are always hidden on this screen, whatever loadProfile
        // writes into their fields.
        binding.emailLayout.setVisibility(View.GONE);

        binding.passwordLayout.setVisibility(View.GONE);

        // Shows the spinner only when a request was sent. Offline, loadProfile has already cleared
        // it, and this keeps it cleared.
        binding.swipeRefresh.setRefreshing(isNetworkAvailable());
        binding.generalSave.setOnClickListener(new ViewActionListener(this, 27));

        // With no stored CONFIGURATION_MODEL, Gson gets null and returns null, which falls through
        // to hiding the referrals link.
        ConfigurationModel configurationModel = new Gson().fromJson(preferences.getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
        if (configurationModel != null && !AppUtils.isEmpty(configurationModel.getEnableReferEarn())) {
            // Only the exact string "1" turns referrals on. Values such as "true" or "0" hide the
            // link.
            binding.referrals.setVisibility(configurationModel.getEnableReferEarn().equals("1") ? View.VISIBLE : View.GONE);
        }else {
            binding.referrals.setVisibility(View.GONE);
        }
        binding.referrals.setOnClickListener(new ProfileClickListener2(this, 1));
    }

    /**
     * A public entry point that reruns the whole load, network check included.
     */
    public void refreshProfile() {
        loadProfile();
    }

    /**
     * Puts SecurityFragment in the settings container and records the transaction on the back
     * stack under "Security", so Back returns to the profile. getActivity must be non-null here.
     */
    public final void showSecurityFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("Security");

        transaction.replace(R.id.setting_fragment_container, new SecurityFragment(), null);

        transaction.commit();
    }

    /**
     * Receives the reply to a name update. It holds the fragment to reach its session, binding and
     * activity, and the progress dialog to close once the call ends.
     */
    public static final class UpdateNameCallback implements Callback<UpdateNameResponse> {
        public final ProfileFragment fragment;
        public final ProgressDialog dialog;

        public UpdateNameCallback(ProfileFragment fragment, ProgressDialog dialog) {
            this.fragment = fragment;
            this.dialog = dialog;
        }

        @Override
        public void onResponse(@NonNull Call<UpdateNameResponse> call, @NonNull Response<UpdateNameResponse> response) {
            // On success with data, the session name is taken from the text currently in the name
            // field, not from the reply. The field must still hold what was sent.
            if (response.isSuccessful()) {
                if (response.body().getData() != null) {
                    fragment.userSession.setUserName(fragment.binding.generalName.getText().toString());
                    // The toast shows the message the server put in the reply body.
                    Toast.makeText(fragment.getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                // The 401 handling matches loadProfile: timeout dialog, then the session is torn
                // down.
                if (401 == response.code()) {
                    DialogHelper.showDialog(fragment.activity, R.string.session_timeout, fragment.activity, 0);
                    fragment.handleSessionTimeout();
                } else {
                    // Other HTTP errors show a short toast built from the "error " prefix and the
                    // error body's toString.
                    Toast.makeText(fragment.getActivity(), PreferenceHelper.startMessage("error ").append(response.errorBody().toString()).toString(), Toast.LENGTH_SHORT).show();
                }
            }
            // Closed after every onResponse branch, so the dialog never outlives the request.
            dialog.dismiss();
        }

        @Override
        public void onFailure(@NonNull Call<UpdateNameResponse> call, @NonNull Throwable t) {
            // On transport failure the dialog is closed first, then the exception message is shown
            // in a toast.
            dialog.dismiss();
            Toast.makeText(fragment.getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
