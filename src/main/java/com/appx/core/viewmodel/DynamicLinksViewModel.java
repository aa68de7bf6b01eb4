package com.appx.core.viewmodel;

import com.appx.core.model.DynamicLinkModel;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import logging.Logger;

/** Share links. */
public class DynamicLinksViewModel extends ViewModel {

    /** A link could not be made: logged, and the user is told why. */
    public static void handleFailure(Context context, Exception e) {
        Logger.debug("Dynamic link: " + e.getMessage());
        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /** Makes the model's share link and opens the share sheet with its name and link. */
    public void generateDynamicLink(Context context, DynamicLinkModel model) {
        utils.AppUtils.shareText(context, model.getName() + "\n" + model.link());
    }
}
