package callbacks;

/** The screen that hosts ZoomRecordAdapter. */
public interface ZoomRecordListener {
}
