package app.payment;

/** Hears whether the backend accepted a demo code (OTP) for a course. */
public interface DemoVerificationListener {
    void onDemoVerified(String message);

    void onDemoRejected(String message);
}
