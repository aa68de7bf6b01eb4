/*
 * Lets a screen receive a list of FAQ entries to show.
 */
package app.common;

import com.appx.core.model.FAQDataModel;

import java.util.List;

public interface FaqCallbacks {
    void showFaqs(List<FAQDataModel> faqs);
}
