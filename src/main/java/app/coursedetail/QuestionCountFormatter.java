/*
 * Labels a chart value as a question count; the int cast truncates, so 12.7 gives 12.
 */
package app.coursedetail;

import app.chart.LabelFormatter;
import app.text.StringHelper;

public final class QuestionCountFormatter extends LabelFormatter {
    @Override
    public final String formatValue(float v) {
        return StringHelper.appendAndBuild(new StringBuilder(), (int) v, " Questions");
    }
}
