/* Stand-in for a library's critical-section type merged into MultiActionListener (library internal; no app job calls it). */
package sync;

public final class Guard {
    public interface Section {
        Object execute();
    }
}
