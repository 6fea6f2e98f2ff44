/*
 * Helpers for app file storage: the TBSFile directory in external app storage, a recursive copy
 * from APK assets into the file system, and taking the suffix after the last dot of a string.
 */
package com.teldavia.worker.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 文件管理器，
 */
public class FileUtils {

    /**
     *存储path
     */
    public static File getTBSFileDir(Context context){
       // Android creates this app-specific directory if needed and may return null when shared
       // storage is unavailable.
       return context.getExternalFilesDir("TBSFile");
    }

    /**
     * copy assets
     * @param context context
     * @param assetsPath 要拷贝文件在assets目录的路径
     * @param targetPath 拷贝到文件系统的路径
     * @return 是否成功
     */
    public static boolean copyAssets(Context context, String assetsPath, String targetPath){
        try {
            String[] files =context.getAssets().list(assetsPath);
            // AssetManager.list returns the children of a directory and an empty array for a file,
            // so a non-empty result means recursing into each child.
            if (files.length > 0) {
                // directory
                new File(targetPath).mkdirs();
                for (String file : files) {
                    copyAssets(context,assetsPath + "/" + file, targetPath + "/" + file);
                }
            } else {
                // file，copy it
                try (InputStream is = context.getAssets().open(assetsPath);
                     FileOutputStream fos = new FileOutputStream(new File(targetPath))) {
                    // Copies in 1 KB chunks until read returns -1; try-with-resources closes both
                    // streams even when an error occurs.
                    byte [] buffer = new byte [1024];
                    int byteCuont = 0;
                    while ((byteCuont = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, byteCuont);
                    }
                    fos.flush();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static String getSuffix(String url){
        String suffix = "";
        if (url != null && url.length() > 0) {
            int index = url.lastIndexOf('.');
            // Needs a dot that is not the last character: "a/b.pdf" gives "pdf", while "name." and
            // "name" give "".
            if (index > -1 && index < url.length() - 1) {
                suffix = url.substring(index + 1);
            }

        }

        return suffix;
    }
}
