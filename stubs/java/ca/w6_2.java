/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (a value wrapping an evaluation scope). No app job reaches it; it only lets that file compile.
 */
package ca;

public class w6_2 implements o_2 {
    public final EvaluationScope scope;

    public w6_2(EvaluationScope scope) {
        this.scope = scope;
    }

    @Override
    public Double e() {
        return null;
    }
}
