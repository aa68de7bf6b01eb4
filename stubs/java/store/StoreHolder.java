/* Stand-in holder of a library store merged into MultiActionListener (library internal; no app job calls it). */
package store;

import model.QueryKey;

public final class StoreHolder {
    public Store store;

    public interface Store {
        Object query(QueryKey key);
    }
}
