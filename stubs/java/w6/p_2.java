// Stand-in for an obfuscated event store that PopUpBinding's library branch builds; no job reaches it.
package w6;

public class p_2 {
    public p_2(y6.a_2 clock, y6.a_2 uptimeClock, e config, u_2 schema, tj.a_2 packageName) {
    }

    /** The store's row function (CallbackAdapter's library branch implements it). */
    public interface a_2 {
        Object apply(Object value);
    }

    /** A pair of metadata texts (CallbackAdapter's library branch builds them). */
    public static final class b_2 {
        public b_2(String key, String value) {
        }
    }
}
