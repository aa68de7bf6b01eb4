package provider;

/** Holder of a background task's result listener type. */
public final class ProgressTaskHolder {
    private ProgressTaskHolder() {
    }

    /** Gives a task's value when it is asked for. */
    public interface OnTaskResultListener {
        Object get();
    }
}
