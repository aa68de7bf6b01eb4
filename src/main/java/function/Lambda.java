package function;

/** A one-argument function. */
public interface Lambda {
    Object apply(Object arg);
}
