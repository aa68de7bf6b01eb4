// Stand-in: Crashlytics AnalyticsDeferredProxy (firebase-crashlytics, not served); bare type so CallbackAdapter compiles; no job reaches it.
package vc;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public yc.b_2 b = new yc.c_2();
    public final List<yc.a_2> c = new ArrayList<>();
}
