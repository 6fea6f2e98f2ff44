/*
 * Clears Glide's memory and disk image caches and reports the disk cache folder's size as
 * human-readable text. getInstance creates one shared instance lazily without locking, and that
 * instance holds no state.
 */
package com.teldavia.worker.util;

import android.content.Context;
import android.text.format.Formatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;

/**
 * Glide图片缓存工具类
 */
public class GlideCacheUtil {
    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * 清除内存缓存(主线程)和磁盘缓存(后台线程)
     */
    public void clearImageAllCache(Context context) {
        // The application context is used so the background thread holds no reference to an
        // activity.
        final Context app = context.getApplicationContext();
        Glide.get(app).clearMemory();
        // Glide requires clearMemory on the main thread and clearDiskCache off it, which is why
        // the two calls are split.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(app).clearDiskCache();
            }
        }).start();
    }

    /**
     * 磁盘图片缓存大小,如"1.5 MB"
     */
    public String getCacheSize(Context context) {
        // Measures only Glide's default internal cache folder under the app cache directory.
        File dir = new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
        return Formatter.formatFileSize(context, getFolderSize(dir));
    }

    /**
     * Recurses into directories. listFiles returns null for a plain file or a missing path, and
     * that branch ends the recursion with the file's length (0 for a missing path).
     */
    private long getFolderSize(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }
}
