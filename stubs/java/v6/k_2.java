// Stand-in: DataTransport's work initializer (event store + work scheduler; not served); bare type so CallbackDispatcher2 compiles.
package v6;

public class k_2 {
    public Store b;
    public Scheduler c;

    /** The event store: its active transport contexts. */
    public interface Store {
        Iterable<p6.q> T();
    }

    /** The work scheduler: schedules one context's upload attempt. */
    public interface Scheduler {
        void b(p6.q context, int attempt);
    }
}
