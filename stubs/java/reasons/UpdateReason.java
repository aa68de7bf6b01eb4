// Stand-in for a download update reason that ViewHolderBinding's download-group branch passes on; no
// job reaches it.
package reasons;

public enum UpdateReason {
}
