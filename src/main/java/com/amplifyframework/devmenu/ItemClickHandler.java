/*
 * Routes a click to one of many actions, chosen by an integer fixed when the listener is built, so
 * a single listener class can serve many screens and list rows. The constructor stores the action
 * number, the object that carries out the action, and the clicked item; onClick switches on the
 * number and casts the other two to the types that branch expects. Branches start activities,
 * forward the item to a listener or view model, swap a fragment, write shared preferences, or show
 * a toast. The three fields never change after construction, and every branch ends at its own
 * return, so no case falls through into another.
 */
package com.amplifyframework.devmenu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.coursedetail.BlogListFragment;
import coursedetail.GoogleDriveCategoryFragment;
import app.coursedetail.TeacherCourseFragment;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.AudioModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.YoutubeClassExamListModel;

import utils.AppUtils;

import live.teachextra.android.R;

import common.Utils;

import adapter.AudioAdapter;
import app.adapter.BlogsAdapter;
import adapter.ChapterAdapter;
import app.adapter.OldUiCourseAdapter;
import adapter.CourseCategoryAdapter;
import adapter.CourseGridAdapter;
import adapter.CourseTestSeriesAdapter;
import adapter.FolderCourseAdapter;
import adapter.FolderCourseListAdapter;
import adapter.GoogleDriveCategoryAdapter;
import adapter.HlsQualityAdapter;
import adapter.ItemGridAdapter;
import adapter.ItemListAdapter;
import adapter.OfflineCenterCourseAdapter;
import adapter.PlayerFragment;
import adapter.PurchasedCourseAdapter;
import adapter.SelectableCourseAdapter;
import app.adapter.TestSeriesAdapter;
import adapter.VideoFragment;
import adapter.YoutubeClassAdapter;

import app.ui.binding.MultiTypeHolder;
import app.ui.binding.QuestionBinding;
import app.ui.binding.CardItemBinding;

import text.EditTextUtils;

import logging.Logger;

import json.JsonHelper;

/**
 * Click listener shared by many screens: {@code id} selects the action,
 * {@code target} is the object that handles it and {@code payload} the clicked item.
 */
public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Picks the switch branch: 0 through 28 each have their own case, and any other value,
     * negative ones included, goes to the default branch.
     */
    private final int id;

    /**
     * Cast to a different concrete type in each branch, so it must match what that branch expects
     * for id, or the click throws ClassCastException.
     */
    private final Object target;

    /**
     * Same rule as target: a payload of the wrong type is caught only at click time, not when the
     * listener is built.
     */
    private final Object payload;

    @Override
    public final void onClick(View view) {
        // The clicked view is passed on only in case 0; every other branch gets its Context or
        // Activity from target or payload instead.
        switch (id) {
            case 0: {
                // Target, payload and the clicked view are all handed to the fragment's static P
                // method; this branch does nothing more itself.
                DevMenuFileIssueFragment innerListener = (DevMenuFileIssueFragment) target;
                Context ctx = (Context) payload;
                DevMenuFileIssueFragment.P(innerListener, ctx, view);
                return;
            }
            case 1: {
                CategorizedCourseActivity innerListener = (CategorizedCourseActivity) target;
                CourseModel suggestedCourseModel = (CourseModel) payload;
                // The upsell dialog is dismissed only while it is showing, so this branch also
                // works when the dialog was already closed.
                if (innerListener.upsellDialog.isShowing()) {
                    innerListener.upsellDialog.dismiss();
                }

                // The whole upsell list is saved as JSON under COURSE_UPSELL_ITEMS before the
                // purchase starts; case 4 writes the same key from MainActivity's list. apply()
                // updates the in-memory preferences at once and writes to disk in the background.
                innerListener.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", (new JsonHelper()).toJson(innerListener.upsellItems)).apply();

                // Integer.parseInt throws NumberFormatException for null or non-numeric ids, so a
                // course id such as "12" works and "12a" crashes the click.
                final int id = Integer.parseInt(suggestedCourseModel.getId());
                final int purchaseTypeKey = PurchaseType.Course.getKey();
                final String courseName = suggestedCourseModel.getCourseName();
                // The id string for the purchase is built from both the suggested course and the
                // full upsell list, not from the suggested course alone.
                final String courseId = AppUtils.getCourseIds(suggestedCourseModel, innerListener.upsellItems);
                final String second = suggestedCourseModel.getPriceKicker();
                final String third = suggestedCourseModel.getCourseThumbnail();
                // The price kicker and the thumbnail go into the payment details in that order,
                // first and second.
                final PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(second, third);

                // The activity is both the receiver and an argument here, and the two literal
                // zeros are the same values case 4 passes.
                innerListener.initiatePurchase(
                        id,
                        purchaseTypeKey,
                        courseName,
                        courseId,
                        innerListener,
                        0,
                        0,
                        paymentDetailsModel
                );
                return;
            }
            case 2: {
                FolderCourseDetailActivity innerListener = (FolderCourseDetailActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                // Unlike the upsell branches, the payment dialog is dismissed without an isShowing
                // check, and always before the view model starts the payment for the order.
                innerListener.paymentDialog.dismiss();
                innerListener.paymentViewModel.initiatePayment(innerListener, orderModel);
                return;
            }
            case 3: {
                GoogleDriveCourseActivity innerListener = (GoogleDriveCourseActivity) target;
                EditText editText = (EditText) payload;
                // Three outcomes: empty text shows a prompt, a length of exactly 10 shows success
                // and closes the request dialog, and any other length shows an error. For example,
                // "98765" has length 5, so the error toast appears and the dialog stays open.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(innerListener.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (EditTextUtils.getTextLength(editText) == 10) {
                    Toast.makeText(innerListener.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    // The request dialog closes only on the 10-character path; both error paths
                    // leave it open so the user can correct the number.
                    innerListener.requestDialog.dismiss();
                } else {
                    Toast.makeText(innerListener.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 4: {
                MainActivity mainActivity = (MainActivity) target;
                CourseModel suggestedCourseModel = (CourseModel) payload;
                // Same flow as case 1, using MainActivity's upsell dialog and its upsellCourseList
                // in place of the categorized screen's fields.
                if (mainActivity.upsellCourseDialog.isShowing()) {
                    mainActivity.upsellCourseDialog.dismiss();
                }
                mainActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", (new JsonHelper()).toJson(mainActivity.upsellCourseList)).apply();
                // Non-numeric or null course ids throw NumberFormatException here, before any
                // purchase call is made.
                int cId = Integer.parseInt(suggestedCourseModel.getId());
                int key = PurchaseType.Course.getKey();
                String courseName = suggestedCourseModel.getCourseName();
                String courseId = AppUtils.getCourseIds(suggestedCourseModel, mainActivity.upsellCourseList);
                String second = suggestedCourseModel.getPriceKicker();
                String third = suggestedCourseModel.getCourseThumbnail();
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(second, third);
                mainActivity.initiateCoursePurchase(
                        cId,
                        key,
                        courseName,
                        courseId,
                        mainActivity,
                        0,
                        0,
                        paymentDetailsModel);
                return;
            }
            case 5: {
                TeacherDetailsActivity innerListener = (TeacherDetailsActivity) target;
                EditText editText = (EditText) payload;
                // The same phone-number check as case 3, applied to the teacher details screen's
                // request dialog.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(innerListener.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (EditTextUtils.getTextLength(editText) == 10) {
                    Toast.makeText(innerListener.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    innerListener.requestDialog.dismiss();
                } else {
                    Toast.makeText(innerListener.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 6: {
                AudioAdapter adapter = (AudioAdapter) target;
                AudioModel audioModel = (AudioModel) payload;
                // The record is built from the audio item's id, its title and its decrypted
                // download link, in that order.
                AllRecordModel allRecordModel = new AllRecordModel(audioModel.getId(), audioModel.getTitle(), audioModel.getDecryptedDownloadLink());
                // The record is set as selected in the view model before StreamingActivity starts,
                // so the selection is already in place when that launch happens.
                adapter.recordViewModel.setSelectedRecord(allRecordModel);
                Logger.log("Hi : " + allRecordModel.toString());
                adapter.activity.startActivity(new Intent(adapter.activity, StreamingActivity.class));
                return;
            }
            case 7: {
                // Opens the screen that matches the slider's type flag
                SliderModel model = (SliderModel) target;
                MultiTypeHolder holder = (MultiTypeHolder) payload;
                // A null or empty type flag skips every branch below and the click does nothing. A
                // non-numeric flag reaches Integer.parseInt and throws NumberFormatException.
                if (!AppUtils.isNullOrEmpty(model.getTypeflag())) {
                    String typeflag = model.getTypeflag();
                    // Each later else re-reads and re-parses the flag. Handled values are 1 to 7,
                    // 10, 11 and 20; any other number, such as 8 or 9, falls through every test
                    // and opens nothing.
                    if (Integer.parseInt(typeflag) == 1) {
                        Intent intent = new Intent(holder.root.getContext(), SliderCourseActivity.class);
                        intent.putExtra("type", model.getTypeflag());
                        intent.putExtra("id", model.getItemid());
                        intent.putExtra("url", model.getUrl());
                        // Each flag that opens a screen with an is_notification extra sets it to
                        // false, since the screen is opened from a slider and not from a
                        // notification.
                        intent.putExtra("is_notification", false);
                        holder.root.getContext().startActivity(intent);
                    } else {
                        String typeflag2 = model.getTypeflag();
                        if (Integer.parseInt(typeflag2) == 2) {
                            Intent intent2 = new Intent(holder.root.getContext(), SliderTestSeriesActivity.class);
                            intent2.putExtra("type", model.getTypeflag());
                            intent2.putExtra("id", model.getItemid());
                            intent2.putExtra("is_notification", false);
                            holder.root.getContext().startActivity(intent2);
                        } else {
                            String typeflag3 = model.getTypeflag();
                            if (Integer.parseInt(typeflag3) == 3) {
                                Intent intent3 = new Intent(holder.root.getContext(), YoutubePlayerActivity.class);
                                intent3.putExtra("title", model.getTitle());
                                intent3.putExtra("url", model.getUrl());
                                intent3.putExtra("is_notification", false);
                                // Only the flag 3 screen also gets is_slider set to true.
                                intent3.putExtra("is_slider", true);
                                holder.root.getContext().startActivity(intent3);
                            } else {
                                String typeflag4 = model.getTypeflag();
                                if (Integer.parseInt(typeflag4) == 4) {
                                    // Flag 4 opens the course list with no extras, so nothing from
                                    // the slider item reaches that screen.
                                    Intent intent4 = new Intent(holder.root.getContext(), CourseActivity.class);
                                    holder.root.getContext().startActivity(intent4);
                                } else {
                                    String typeflag5 = model.getTypeflag();
                                    if (Integer.parseInt(typeflag5) == 5) {
                                        Intent intent5 = new Intent(holder.root.getContext(), WebViewActivity.class);
                                        intent5.putExtra("url", model.getUrl());
                                        intent5.putExtra("is_notification", false);
                                        holder.root.getContext().startActivity(intent5);
                                    } else {
                                        String typeflag6 = model.getTypeflag();
                                        if (Integer.parseInt(typeflag6) == 6) {
                                            // Flag 6 reads every extra from getSpecialClass(); if
                                            // that returns null, the first call throws
                                            // NullPointerException before anything is launched.
                                            Intent intent6 = new Intent(holder.root.getContext(), ExoLiveActivity.class);
                                            // The special class's file link goes into the url
                                            // extra; its recording schedule goes into chatID, and
                                            // its video id into liveCourseID.
                                            intent6.putExtra("url", model.getSpecialClass().getFileLink());
                                            intent6.putExtra("isPremiere", model.getSpecialClass().getIsPremiere());
                                            intent6.putExtra("chatID", model.getSpecialClass().getRecordingSchedule());
                                            intent6.putExtra("title", model.getSpecialClass().getTitle());
                                            intent6.putExtra("image", model.getSpecialClass().getThumbnail());
                                            intent6.putExtra("courseID", model.getSpecialClass().getCourseId());
                                            intent6.putExtra("liveCourseID", model.getSpecialClass().getVideoId());
                                            intent6.putExtra("isVideoSeekable", model.getSpecialClass().getLiveRewindEnable());
                                            intent6.putExtra("ytFlag", model.getSpecialClass().getYtFlag());
                                            intent6.putExtra("specialClass", true);
                                            // Quality selection is always turned off for live
                                            // classes opened from a slider.
                                            intent6.putExtra("qualitySelectionEnabled", false);
                                            intent6.putExtra("live_quiz_id", model.getSpecialClass().getLiveQuizId());
                                            intent6.putExtra("specialCourseModel", model.getSpecialClass().getSpecialCourse());
                                            // Besides the single fields, the whole special class
                                            // object is passed as mainModel, so it must be a type
                                            // an Intent extra can hold.
                                            intent6.putExtra("mainModel", model.getSpecialClass());
                                            holder.root.getContext().startActivity(intent6);
                                        } else {
                                            String typeflag7 = model.getTypeflag();
                                            if (Integer.parseInt(typeflag7) == 7) {
                                                Intent intent7 = new Intent(holder.root.getContext(), FolderNewCourseDetailActivity.class);
                                                intent7.putExtra("id", model.getItemid());
                                                holder.root.getContext().startActivity(intent7);
                                            } else {
                                                String typeflag8 = model.getTypeflag();
                                                if (Integer.parseInt(typeflag8) == 10) {
                                                    Intent intent8 = new Intent(holder.root.getContext(), StudyMaterialActivity.class);
                                                    holder.root.getContext().startActivity(intent8);
                                                } else {
                                                    String typeflag9 = model.getTypeflag();
                                                    // Flag 11 only writes a log line; no screen opens.
                                                    if (Integer.parseInt(typeflag9) == 11)
                                                        Logger.log("moveToSpecialClass");
                                                    else {
                                                        String typeflag10 = model.getTypeflag();
                                                        if (Integer.parseInt(typeflag10) == 20) {
                                                            Intent intent;
                                                            // For flag 20, an item id of "0" opens the study
                                                            // material screen with only books shown; any other
                                                            // id, for example "15", opens the store with that
                                                            // id.
                                                            if (Utils.areEqual("0", model.getItemid())) {
                                                                intent = new Intent(holder.root.getContext(), StudyMaterialActivity.class);
                                                                intent.putExtra("isBook", false);
                                                                intent.putExtra("categorizedBook", false);
                                                                intent.putExtra("onlyBook", true);
                                                            } else {
                                                                intent = new Intent(holder.root.getContext(), StoreActivity.class);
                                                                intent.putExtra("id", model.getItemid());
                                                                intent.putExtra("is_notification", false);
                                                            }
                                                            holder.root.getContext().startActivity(intent);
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
                return;
            }
            case 8: {
                SelectableCourseAdapter adapter = (SelectableCourseAdapter) target;
                CourseModel course = (CourseModel) payload;
                Logger.log(course.toString());
                // The course is set as selected in the view model before the listener callback
                // runs, so the callback carries no argument and depends on that order.
                adapter.courseViewModel.setSelectedCourse(course);
                adapter.listener.onCourseSelected();
                return;
            }
            case 9: {
                GoogleDriveCategoryAdapter adapter = (GoogleDriveCategoryAdapter) target;
                CourseCategoryItem studentlistitem = (CourseCategoryItem) payload;
                String examCategory = studentlistitem.getExamCategory();
                // The adapter's listener must really be the category fragment, or this cast throws
                // ClassCastException.
                GoogleDriveCategoryFragment outerListener = (GoogleDriveCategoryFragment) adapter.listener;
                TeacherCourseFragment myFragment = new TeacherCourseFragment(examCategory);
                // requireFragmentManager throws IllegalStateException if the fragment is not
                // attached at click time.
                FragmentManager fragmentManager = outerListener.requireFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // Adding the transaction to the back stack lets the back button undo the replace
                // and show the category list again; the same string is used as the back stack name
                // and as the fragment tag.
                ft.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                // The teacher course fragment is built with the clicked category's exam category
                // and replaces whatever is in R.id.layout.
                ft.replace(R.id.layout, myFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
                ft.commit();
                return;
            }
            case 10: {
                CourseTestSeriesAdapter adapter = (CourseTestSeriesAdapter) target;
                CourseTestSeriesDataModel singleItem = (CourseTestSeriesDataModel) payload;
                adapter.listener.onTestSeriesClick(singleItem);
                return;
            }
            case 11: {
                VideoFragment fragment = (VideoFragment) target;
                DoubtListDataModel item = (DoubtListDataModel) payload;
                // Only the doubt's id is passed to openDoubt, not the whole item.
                fragment.listener.openDoubt(item.getId());
                return;
            }
            case 12: {
                QuestionBinding binding = (QuestionBinding) target;
                DoubtCommentDataModel item = (DoubtCommentDataModel) payload;
                // The image value from the comment goes to the full-screen viewer under the image
                // extra.
                Intent intent = new Intent(binding.root.getContext(), FullImageViewActivity.class);
                intent.putExtra("image", item.getImage());
                binding.root.getContext().startActivity(intent);
                return;
            }
            case 13: {
                ChapterAdapter adapter = (ChapterAdapter) target;
                NavigationLiveClassDataModel liveClass = (NavigationLiveClassDataModel) payload;
                Logger.log(liveClass.toString());
                // The adapter's own Intent is reused on every click: videoId and title are
                // overwritten each time, and any other extras already on it stay from earlier use.
                adapter.intent.putExtra("videoId", liveClass.getVideoId());
                adapter.intent.putExtra("title", liveClass.getTitle());
                adapter.activity.startActivity(adapter.intent);
                return;
            }
            case 14: {
                OldUiCourseAdapter adapter = (OldUiCourseAdapter) target;
                CourseModel course = (CourseModel) payload;
                adapter.listener.onCourseClick(course);
                return;
            }
            case 15: {
                PlayerFragment fragment = (PlayerFragment) target;
                AllRecordModel model = (AllRecordModel) payload;
                // A locked record shows a short toast and starts nothing; otherwise the quiz
                // starts with the record's quiz title id and the flag false.
                if (fragment.isLocked(model)) {
                    Toast.makeText(fragment.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    fragment.listener.startQuiz(model.getQuizTitleId(), false);
                }
                return;
            }
            case 16: {
                FolderCourseAdapter adapter = (FolderCourseAdapter) target;
                CourseModel course = (CourseModel) payload;
                // When dynamic links are on, the course id, name and thumbnail are shared with the
                // path "folder-courses"; otherwise only the course name is shared. Case 28 uses
                // the same logic for the list adapter.
                if (Utils.isDynamicLinkEnabled()) {
                    String id = course.getId();
                    String courseName = course.getCourseName();
                    String courseThumbnail = course.getCourseThumbnail();
                    adapter.listener.shareDynamicLink(new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail));
                } else {
                    adapter.listener.shareCourse(course.getCourseName());
                }
                return;
            }
            case 17: {
                YoutubeClassAdapter adapter = (YoutubeClassAdapter) target;
                AllRecordYoutubeClassModel item = (AllRecordYoutubeClassModel) payload;
                Intent intent = new Intent(adapter.activity, YoutubePlayerActivity.class);
                // The file link is sent under the videoId extra, next to the title and chat
                // status.
                intent.putExtra("videoId", item.getFile_link());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", item.getChatStatus());
                adapter.activity.startActivity(intent);
                // The dialog is dismissed after startActivity, so it closes as the player screen
                // is being launched.
                adapter.dialog.dismiss();
                return;
            }

            case 18: {
                YoutubeClassAdapter.ViewHolder innerListener = (YoutubeClassAdapter.ViewHolder) target;
                AllRecordYoutubeClassModel item = (AllRecordYoutubeClassModel) payload;
                // Delegates to the adapter's static open method, passing the holder's outer
                // adapter.
                YoutubeClassAdapter.openYoutubeClass(innerListener.outer, item);
                return;
            }
            case 19: {
                HlsQualityAdapter adapter = (HlsQualityAdapter) target;
                HlsQualityModel item = (HlsQualityModel) payload;
                adapter.listener.onQualitySelected(item);
                return;
            }
            case 20: {
                CourseGridAdapter adapter = (CourseGridAdapter) target;
                CourseModel course = (CourseModel) payload;
                // Opening the course is left to the grid adapter's own method.
                adapter.openCourse(course);
                return;
            }
            case 21: {
                CourseCategoryAdapter adapter = (CourseCategoryAdapter) target;
                CourseCategoryItem model = (CourseCategoryItem) payload;
                Intent intent = new Intent(adapter.activity, CategorizedCourseActivity.class);
                // The clicked category's exam category is the only extra the categorized course
                // screen receives.
                intent.putExtra("category", model.getExamCategory());
                adapter.activity.startActivity(intent);
                return;
            }
            case 22: {
                CardItemBinding binding = (CardItemBinding) target;
                YoutubeClassExamListModel single = (YoutubeClassExamListModel) payload;
                Intent intent = new Intent(binding.root.getContext(), FreeCourseActivity.class);
                // Exam id and exam name from the clicked list item are passed to the free course
                // screen.
                intent.putExtra("examid", single.getId());
                intent.putExtra("examName", single.getExam_name());
                binding.root.getContext().startActivity(intent);
                return;
            }
            case 23: {
                TestSeriesAdapter holder = (TestSeriesAdapter) target;
                TestSeriesModel model = (TestSeriesModel) payload;
                ((BlogListFragment) holder.listener).openTestSeries(model);
                return;
            }
            case 24: {
                PurchasedCourseAdapter adapter = (PurchasedCourseAdapter) target;
                PurchasedCourseModel item = (PurchasedCourseModel) payload;
                // The purchased course is stored as JSON under COURSE_INSTALLMENT_MODEL before the
                // installment screen starts. Because apply() updates the in-memory preferences at
                // once, a read of that key after this line already sees the stored value.
                AppUtils.getSharedPreferences(adapter.context)
                        .edit()
                        .putString("COURSE_INSTALLMENT_MODEL", (new JsonHelper()).toJson(item))
                        .apply();
                adapter.context.startActivity(new Intent(adapter.context, CourseInstallmentActivity.class));
                return;
            }
            case 25: {
                BlogsAdapter adapter = (BlogsAdapter) target;
                NewBlogsDataModel item = (NewBlogsDataModel) payload;
                adapter.blogClickListener.onBlogClick(item);
                return;
            }
            case 26: {
                ItemListAdapter adapter = (ItemListAdapter) target;
                ItemListAdapter.ViewHolder item = (ItemListAdapter.ViewHolder) payload;
                // The id comes from the item held by the clicked row's view holder, not from the
                // adapter's list. Case 27 does the same for the grid adapter.
                adapter.listener.onItemSelected(item.item.getId());
                return;
            }
            case 27: {
                ItemGridAdapter adapter = (ItemGridAdapter) target;
                ItemGridAdapter.ViewHolder item = (ItemGridAdapter.ViewHolder) payload;
                adapter.listener.onItemSelected(item.item.getId());
                return;
            }
            case 28: {
                FolderCourseListAdapter adapter = (FolderCourseListAdapter) target;
                CourseModel course = (CourseModel) payload;
                if (Utils.isDynamicLinkEnabled()) {
                    String id = course.getId();
                    String courseName = course.getCourseName();
                    String courseThumbnail = course.getCourseThumbnail();
                    adapter.listener.shareDynamicLink(new DynamicLinkModel(id, courseName, "folder-courses", courseThumbnail));
                } else {
                    adapter.listener.shareCourse(course.getCourseName());
                }
                return;
            }
            default: {
                // Reached by any id not handled above, so a new action number left out of the
                // switch lands here and fails on these casts.
                OfflineCenterCourseAdapter adapter = (OfflineCenterCourseAdapter) target;
                // The offline course is set as selected in the view model first, on every path
                // below.
                OfflineCenterCourseModel courseModel = (OfflineCenterCourseModel) payload;
                Logger.log(courseModel.toString());
                adapter.courseViewModel.setSelectedOfflineCourse(courseModel);
                // Paid courses (isPaid equal to 1) go to purchase if their id is not in the
                // purchased list, and to course detail if it is.
                if (courseModel.getIsPaid() == 1) {
                    // The membership test uses the id string as returned by getId(), before any
                    // parsing.
                    if (!adapter.purchasedCourseIds.contains(courseModel.getId()))
                        adapter.activity.purchaseCourse(courseModel.getId(), courseModel.getTestSeriesId());
                    else
                        adapter.activity.openCourseDetail(
                                Integer.parseInt(courseModel.getId()),
                                courseModel.getCourseName(),
                                courseModel,
                                adapter.activity,
                                0);
                } else if (courseModel.getBookId() == null || Integer.parseInt(courseModel.getBookId()) <= 0 || courseModel.getBook() == null) {
                    adapter.activity.openCourseDetail(
                            Integer.parseInt(courseModel.getId()),
                            courseModel.getCourseName(),
                            courseModel,
                            adapter.activity,
                            0);
                } else {
                    adapter.activity.openCourseWithBook(courseModel);
                }
            }
        }
    }

    /**
     * The parameter order differs from the field order: id comes last here but is the first
     * field.
     */
    public ItemClickHandler(Object target, Object payload, int id) {
        // The values are stored without checks; a target or payload that does not fit the id
        // surfaces only later, when onClick casts it.
        this.id = id;
        this.target = target;
        this.payload = payload;
    }
}
