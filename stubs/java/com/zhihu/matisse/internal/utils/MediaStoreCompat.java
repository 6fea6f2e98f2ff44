// Stand-in for Matisse (not served by any registry), written from the app's calls.
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;

/** Starts the camera app on a new file in the app's picture folder and remembers that file. */
public class MediaStoreCompat {
    private final Activity mActivity;
    private CaptureStrategy mCaptureStrategy;
    private String mCurrentPhotoPath;

    public MediaStoreCompat(Activity activity) {
        mActivity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        mCaptureStrategy = strategy;
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
        // isPublic is ignored in this stub, so the file always goes in the app's own picture
        // folder; Matisse uses the shared public picture folder when isPublic is set.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File photo;
        try {
            dir.mkdirs();
            photo = File.createTempFile("JPEG_", ".jpg", dir);
        } catch (IOException e) {
            return;
        }
        mCurrentPhotoPath = photo.getAbsolutePath();
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, mCaptureStrategy.authority, photo);
        } catch (RuntimeException e) {
            // no FileProvider declared for the authority
            uri = Uri.fromFile(photo);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }
}
