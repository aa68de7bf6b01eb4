/*
 * Minimal stand-in for an obfuscated library-internal type that R8 merged into
 * app.ui.binding.MultiTypeHolder (an evaluation state snapshot). No app job reaches it; it only lets that file compile.
 */
package ca;

public class b_2 implements Cloneable {
    @Override
    public b_2 clone() {
        try {
            return (b_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
