// Stand-in for a download database DAO that ViewHolderBinding's download-group branch reads; no job
// reaches it.
package database;

import java.util.List;

public interface DownloadDao {
    List findByGroup(int groupId);
}
