package consumer;

/** Takes a text value. */
public interface ItemConsumer {
    void accept(String value);
}
