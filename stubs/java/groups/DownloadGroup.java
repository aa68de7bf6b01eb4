// Stand-in for a download group that ViewHolderBinding's download-group branch keeps; no job reaches
// it.
package groups;

import java.util.List;

import downloads.DownloadItem;
import downloads.GroupInfo;
import reasons.UpdateReason;

public class DownloadGroup implements GroupInfo {
    public DownloadGroup(String namespace) {
    }

    public void update(List downloads, DownloadItem trigger, UpdateReason reason) {
    }
}
