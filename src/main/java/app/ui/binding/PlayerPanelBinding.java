package app.ui.binding;

/** Nested view binding of the video player screen (VideoPlayerBinding). */
public final class PlayerPanelBinding {
}
