// Stand-in for RxDownload (RxJava 1; not served by any registry), written from the app's calls.
package zlc.season.rxdownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;
import zlc.season.rxdownload.entity.DownloadStatus;

/**
 * Downloads a URL to savePath/saveName with OkHttp, emitting progress, then completing. The
 * work runs on the subscribing thread.
 */
public class RxDownload {
    private static final RxDownload INSTANCE = new RxDownload();
    private final OkHttpClient client = new OkHttpClient();

    public static RxDownload getInstance() {
        return INSTANCE;
    }

    public Observable<DownloadStatus> download(final String url, final String saveName, final String savePath) {
        return Observable.create(new Observable.OnSubscribe<DownloadStatus>() {
            @Override
            public void call(Subscriber<? super DownloadStatus> subscriber) {
                File file = file(url, saveName, savePath);
                File part = new File(file.getPath() + ".part");
                // One plain GET fetches the whole file on each call. The library's download can
                // also resume partial files with range requests across several threads, which this
                // stub does not do.
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    long total = response.body().contentLength();
                    long done = 0;
                    file.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            done += n;
                            subscriber.onNext(new DownloadStatus(done, total));
                        }
                    }
                    if (file.exists()) {
                        file.delete();
                    }
                    if (!part.renameTo(file)) {
                        throw new IOException("cannot write " + file);
                    }
                } catch (IOException e) {
                    part.delete();
                    subscriber.onError(e);
                    return;
                }
                subscriber.onCompleted();
            }
        });
    }

    /** The downloaded file, when it exists. */
    public File[] getRealFiles(String saveName, String savePath) {
        File file = file(null, saveName, savePath);
        return file.exists() ? new File[]{file} : new File[0];
    }

    private static File file(String url, String saveName, String savePath) {
        if (saveName == null || saveName.isEmpty()) {
            saveName = url == null ? "download" : url.substring(url.lastIndexOf('/') + 1);
        }
        return new File(savePath, saveName);
    }
}
