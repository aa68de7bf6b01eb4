// Stand-in: an obfuscated library callback (library unknown, not served); bare type so CallbackAdapter compiles; no job reaches it.
package r5;

public interface c_2 {
}
