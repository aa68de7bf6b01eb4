// Stand-in for a crash-report stack-trace strategy that ViewHolderBinding's throwable branch uses; no
// job reaches it.
package traces;

public interface StackTraceConverter {
    Object convert(StackTraceElement[] stackTrace);
}
