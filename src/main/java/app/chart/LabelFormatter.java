package app.chart;

/** Turns a chart value into its label. */
public abstract class LabelFormatter {
    public abstract String formatValue(float value);
}
