package ui;

/** The binding of the toolbar include; the layouts in the build hold none yet, so it has no views. */
public final class ToolbarBinding {
}
