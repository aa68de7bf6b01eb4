package callbacks;

/** Base of the list listeners. */
public interface BaseListener {
}
