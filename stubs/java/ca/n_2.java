/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a measurement evaluator). No app job reaches it; it only lets that file compile.
 */
package ca;

import java.util.List;

public interface n_2 {
    o_2 a(i2.g_2 scope, List<o_2> arguments);
}
