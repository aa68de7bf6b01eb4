/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (an evaluation scope). No app job reaches it; it only lets that file compile.
 */
package i2;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    public Map<String, Object> A = new HashMap<>();
    public final Map<String, ca.o_2> values = new HashMap<>();

    public g_2 c() {
        g_2 copy = new g_2();
        copy.A.putAll(A);
        copy.values.putAll(values);
        return copy;
    }

    public void h(String key, ca.o_2 value) {
        values.put(key, value);
    }
}
