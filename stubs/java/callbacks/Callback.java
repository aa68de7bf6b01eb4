/* Stand-in marker type of a library callback merged into MultiActionListener (library internal; no app job calls it). */
package callbacks;

public interface Callback {
}
