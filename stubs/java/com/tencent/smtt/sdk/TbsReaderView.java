// Stand-in for Tencent TBS's TbsReaderView: the served SDK refuses it ("Current SDK not support TbsReaderView") and its
// document engine is a native core that isn't on this host; this one names the opened file instead of drawing it.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final TextView text;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        text = new TextView(context);
        addView(text);
    }

    /** Whether the reader takes files of this type (extension). */
    public boolean preOpen(String type, boolean download) {
        return Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt").contains(type.toLowerCase());
    }

    /** Opens the file at "filePath"; "tempPath" is the reader's work folder. */
    public void openFile(Bundle bundle) {
        text.setText(new File(bundle.getString("filePath")).getName());
    }

    public void onStop() {
    }
}
