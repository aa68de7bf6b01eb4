// Stand-in: an obfuscated library value passed to CallbackDispatcher2.apply (library not identifiable); bare type so CallbackDispatcher2 compiles.
package q1;

public interface b_2 {
}
