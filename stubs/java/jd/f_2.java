// Stand-in: an obfuscated Firebase component proxy (not served); bare type so CallbackAdapter compiles; no job reaches it.
package jd;

import java.util.concurrent.atomic.AtomicReference;

public class f_2 {
    public final AtomicReference<tc.b_2> b = new AtomicReference<>();
}
