// Stand-in for a download repository that ViewHolderBinding's download-group branch reads; no job
// reaches it.
package repository;

import java.util.List;

import downloads.DownloadItem;

public abstract class DownloadRepository {
    public Object database;

    public abstract List mergeDownload(int groupId, DownloadItem download);
}
