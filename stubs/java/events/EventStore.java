// Stand-in type for a library internal (event upload / download groups / DI) that a binding class of
// the first commit carries as a merged branch; no job reaches it.
package events;

public interface EventStore {
}
