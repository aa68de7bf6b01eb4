/* Stand-in for a media library's ListenerSet event type merged into MultiActionListener (library internal; no app job calls it). */
package events;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
