// Stand-in: DataTransport's transport context (not served); bare type so CallbackDispatcher2 compiles.
package p6;

public class q {
}
