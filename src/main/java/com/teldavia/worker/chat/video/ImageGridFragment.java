/*
 * Fills a three-column grid with a first "录制视频" cell followed by the display names of all videos
 * found in MediaStore. Their paths and durations are kept in two lists offset by one from the grid
 * positions. The first cell starts RecorderVideoActivity for a result. Any other cell, or a
 * finished recording whose duration is read with MediaMetadataRetriever, is returned through
 * back(), which sets the host activity's result and finishes it.
 */
package com.teldavia.worker.chat.video;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos on the device, after a first cell that records a new one. The chosen video goes back
 * to the host's caller as "path" and "dur" (ms).
 */
public class ImageGridFragment extends BaseFragment {

    /**
     * Tags the recording request so onActivityResult can tell it apart.
     */
    private static final int REQUEST_RECORD = 100;

    @BindView(R.id.grid)
    GridView grid;

    /**
     * Index i in both lists belongs to grid position i + 1, because position 0 is the record cell.
     */
    private List<String> paths = new ArrayList<>();
    private List<Integer> durations = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_grid;
    }

    @Override
    protected void initEventAndData() {
        List<String> names = new ArrayList<>();
        names.add("录制视频");
        // No selection, so every external video is listed, in the provider's default order. A null
        // cursor leaves only the record cell.
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DISPLAY_NAME},
                null, null, MediaStore.Video.Media.DEFAULT_SORT_ORDER);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column indices follow the projection order: 0 path, 1 duration, 2 display name.
                paths.add(cursor.getString(0));
                durations.add(cursor.getInt(1));
                names.add(cursor.getString(2));
            }
            cursor.close();
        }
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void bindListener() {
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 3, for example, returns paths.get(2) and durations.get(2).
                if (position == 0) {
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult.
                    startActivityForResult(new Intent(mContext, RecorderVideoActivity.class), REQUEST_RECORD);
                } else {
                    back(paths.get(position - 1), durations.get(position - 1));
                }
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    private void back(String path, int duration) {
        // The result goes to whoever started the host activity.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("path", path).putExtra("dur", duration));
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recording or missing data leaves the grid open.
        if (requestCode == REQUEST_RECORD && resultCode == Activity.RESULT_OK && data != null) {
            String path = data.getStringExtra("path");
            back(path, durationOf(path));
        }
    }

    /**
     * Reads the duration in ms from the file's metadata. No value, or any RuntimeException, gives
     * 0.
     */
    private int durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String dur = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return dur == null ? 0 : Integer.parseInt(dur);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // Errors from release are swallowed so they cannot replace the duration already
            // returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
