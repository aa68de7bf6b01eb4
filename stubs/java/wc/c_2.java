// Stand-in: Crashlytics native component proxy (firebase-crashlytics, not served); bare type so CallbackAdapter compiles; no job reaches it.
package wc;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
