/*
 * Displays a document file in a TbsReaderView, using the path passed under the "path" bundle key.
 * initEventAndData calls openFile, which creates the reader view, inserts it into the root layout
 * and hands off to displayFile. displayFile makes sure a temporary directory exists on external
 * storage. It then asks the reader whether it can open the file's extension and, if so, opens the
 * file with the file and temp paths. onDestroy stops the reader.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class OpenFileActivity extends BaseActivity {
    /**
     * Directory under the external storage root that the reader receives as its tempPath.
     */
    private static String tbsReaderTemp = Environment.getExternalStorageDirectory().getAbsolutePath() + "/rde";
    @BindView(R.id.activity_open_file)
    LinearLayout layout;
    private String path;
    private TbsReaderView tbsReaderView;


    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_open_file;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        path=extras.getString("path");
    }

    @Override
    protected void initEventAndData() {
        openFile(path);
    }

    private void openFile(String url) {
        // The callback ignores every reader action, so reader events have no effect on this
        // screen.
        tbsReaderView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.BELOW, R.id.toolbar);
        // Index 1 inserts the reader as the second child of layout, after the first child.
        layout.addView(tbsReaderView, 1, lp);

        displayFile(url);
    }

    private void displayFile(String url) {
        File testTempFile = new File(tbsReaderTemp);
        // mkdir creates only the last directory level. A failure is logged and opening still goes
        // ahead.
        if (!testTempFile.exists()) {
            Log.d("print", "准备创建/TbsReaderTemp！！");
            boolean mkdir = testTempFile.mkdir();
            if (!mkdir) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", url);
        bundle.putString("tempPath", tbsReaderTemp);
        // preOpen receives the extension and false. When it returns false, openFile is never
        // called and the reader stays empty.
        boolean canShow = tbsReaderView.preOpen(getFileType(url), false);
        if (canShow) {
            try {
                // Pauses 200 ms on the calling thread before openFile; an interruption just ends
                // the pause early.
                TimeUnit.MILLISECONDS.sleep(200);
            } catch (InterruptedException e) {
            }
            tbsReaderView.openFile(bundle);
        }
    }

    /**
     * Example: "/a/b/report.pdf" splits into "/a/b/report" and "pdf" and returns "pdf"; "notes"
     * returns "notes".
     */
    private String getFileType(String paramString) {
        // text after the last dot, or the whole string when there is none
        String[] parts = paramString.split("\\.");
        return parts[parts.length - 1];
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放资源
        tbsReaderView.onStop();
    }
}
