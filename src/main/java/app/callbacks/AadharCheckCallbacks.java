package app.callbacks;

/** Marks a screen that runs the Aadhaar check before a purchase. */
public interface AadharCheckCallbacks {
}
