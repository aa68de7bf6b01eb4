// Stand-in: an obfuscated Firebase component (not served); bare type so CallbackAdapter compiles; no job reaches it.
package tc;

public interface b_2 {
}
