// Stand-in for Tiny (not served by any registry), written from the app's calls.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses picture files into new, smaller JPEG files in the temp folder. The results reach the
 * callbacks on the main thread, posted after the call returns.
 */
public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Job source(String path) {
        return new Job(new String[]{path});
    }

    public Job source(String[] paths) {
        return new Job(paths);
    }

    /** Output size: width/height bound the picture when set, else its long side is kept to 1280. */
    public static class FileCompressOptions {
        public int quality = 76;
        public int width;
        public int height;
    }

    public static class Job {
        private final String[] sources;
        private FileCompressOptions options = new FileCompressOptions();

        Job(String[] sources) {
            this.sources = sources;
        }

        public Job asFile() {
            return this;
        }

        public Job batchAsFile() {
            return this;
        }

        public Job withOptions(FileCompressOptions options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void compress(final FileCallback callback) {
            // Decoding and compressing run here on the calling thread, unlike Tiny, which
            // compresses on its own worker threads. Only the callback is posted to the main
            // thread.
            final String out = sources.length == 0 ? null : compressFile(sources[0], options);
            post(new Runnable() {
                @Override
                public void run() {
                    callback.callback(out != null, out);
                }
            });
        }

        public void batchCompress(final FileBatchCallback callback) {
            final String[] outs = new String[sources.length];
            boolean ok = true;
            // As in compress, every source is compressed on the calling thread before the callback
            // is posted.
            for (int i = 0; i < sources.length; i++) {
                // an empty source (a placeholder cell of the caller's list) gives an empty result
                outs[i] = sources[i] == null || sources[i].isEmpty() ? "" : compressFile(sources[i], options);
                ok &= outs[i] != null;
            }
            final boolean success = ok;
            post(new Runnable() {
                @Override
                public void run() {
                    callback.callback(success, success ? outs : null);
                }
            });
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static String compressFile(String path, FileCompressOptions options) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int maxW = options.width > 0 ? options.width : 1280;
        int maxH = options.height > 0 ? options.height : 1280;
        float scale = Math.min(1f, Math.min(maxW / (float) bounds.outWidth, maxH / (float) bounds.outHeight));
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (decode.inSampleSize * 2 <= 1 / scale) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            return null;
        }
        int w = Math.max(1, Math.round(bounds.outWidth * scale));
        int h = Math.max(1, Math.round(bounds.outHeight * scale));
        if (bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        }
        OutputStream os = null;
        try {
            File out = File.createTempFile("tiny_", ".jpg");
            os = new FileOutputStream(out);
            int quality = options.quality > 0 && options.quality <= 100 ? options.quality : 76;
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os) ? out.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
