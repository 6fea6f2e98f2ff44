// Stand-in for RxDownload (RxJava 1; not served by any registry), written from the app's calls.
package zlc.season.rxdownload.entity;

/** Progress of a download: bytes written so far and the total (-1 when unknown). */
public class DownloadStatus {
    private final long totalSize;
    private final long downloadSize;

    public DownloadStatus(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
