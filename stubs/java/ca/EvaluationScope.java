/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (the scope whose state `c` applyEvaluators snapshots; the first commit names it ui.ToolbarBinding, a view binding's name, so it is kept apart). No app job reaches it; it only lets that file compile.
 */
package ca;

public class EvaluationScope {
    public b_2 c;
}
