// Stand-in for Hyphenate's PathUtil (the Hyphenate library needs a native chat engine Robolectric can't load): where chat images go.
package com.hyphenate.util;

import android.os.Environment;

import java.io.File;

public class PathUtil {

    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /** The chat image folder on external storage, made when missing. */
    public File getImagePath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "hyphenate/image");
        dir.mkdirs();
        return dir;
    }
}
