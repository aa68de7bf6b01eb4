// Stand-in: a DataTransport internal whose q() a critical section runs (not served); bare type so CallbackDispatcher2 compiles.
package w6;

public interface d_2 {
    Object q();
}
