/*
 * Drives the camera, live, picture, PDF, web and video-recording screens against the test server,
 * mostly signing in first and opening each screen from a tile, a list row or a hand-built intent.
 * Each test checks what a user would see: titles, page counters, toasts, loaded URLs and files
 * written to storage. The PDF test reuses the private shown check to decide which pager page has
 * its document, and the video grid test relies on nextForResult and answer sharing the started
 * intent to hand the recorder's result back.
 */
package com.teldavia.worker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;
import com.teldavia.worker.R;
import com.teldavia.worker.chat.video.ImageGridActivity;
import com.teldavia.worker.chat.video.RecorderVideoActivity;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.activity.BigPdfActivity;
import com.teldavia.worker.ui.activity.EzPlaybackActivity;
import com.teldavia.worker.ui.activity.FullPlayerActivity;
import com.teldavia.worker.ui.activity.LiveListActivity;
import com.teldavia.worker.ui.activity.VideoListActivity;
import com.teldavia.worker.ui.activity.WebViewActivity;
import com.teldavia.worker.ui.activity.WebchartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoTest extends ScreenDriver {

    @Test
    public void camerasPlayLiveAndFromTheirRecordings() {
        Activity main = signIn("zhangwei", "123456");
        Activity list = tile(main, VideoListActivity.class);
        waitShown(list, "星河科技园1号配电室");
        // The play button is reached through the label's parent row, because the row holds both
        // the camera name and its buttons.
        tap(((ViewGroup) waitShown(list, "全景").getParent()).findViewById(R.id.iv_play));
        Activity player = next(list);
        assertTrue(player instanceof FullPlayerActivity);
        assertEquals("星河科技园1号配电室全景", text(player, R.id.tv_title));
        // The failure toast names the camera the player tried, so it confirms which camera was
        // requested.
        assertToast("无法播放: D10001/1");
        // The next button moves the same player on to the following camera of the site, so its
        // title and toast both change.
        click(player, R.id.iv_next);
        assertEquals("星河科技园1号配电室高压室", text(player, R.id.tv_title));
        assertToast("无法播放: D10002/1");
        // The playback button is tapped on the list again, which is still alive under the player.
        tap(((ViewGroup) waitShown(list, "大门").getParent()).findViewById(R.id.iv_playback));
        Activity playback = next(list);
        assertTrue(playback instanceof EzPlaybackActivity);
        assertEquals("滨江花园开关站大门", playback.getTitle().toString());
        assertToast("视频播放失败");
        RecyclerView files = playback.findViewById(R.id.rcv_playback);
        waitFor("today's recordings", () -> files.getChildCount() > 0);
        // The first recording of the day must start at midnight, the "00:00-" prefix of its time
        // span.
        assertTrue(((TextView) files.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().startsWith("00:00-"));
        // Clearing earlier toasts makes the next assertion pass only if tapping the recording
        // raises a toast of its own.
        ShadowToast.reset();
        tap(files.getChildAt(0));
        assertToast("视频播放失败");
    }

    @Test
    public void liveSitesPlayWithTalk() {
        Activity lives = tile(signIn("zhangwei", "123456"), LiveListActivity.class);
        tap(lives, "星河科技园1号配电室");
        Activity player = next(lives);
        assertTrue(player instanceof FullPlayerActivity);
        // A live site opens the same player as a camera, told apart only by the is_live extra.
        assertTrue(player.getIntent().getBooleanExtra("is_live", false));
        assertToast("无法播放: D10001/1");
    }

    @Test
    public void pictureViewerCountsItsPages() {
        Activity main = signIn("zhangwei", "123456");
        String pic = server.getBaseUrl() + "/files/pic.png";
        Intent intent = new Intent(main, BigImageActivity.class)
                .putStringArrayListExtra("URLS", new ArrayList<>(Arrays.asList(pic, pic, pic))).putExtra("POSITION", 1);
        Activity viewer = start(BigImageActivity.class, intent);
        assertEquals("2/3", text(viewer, R.id.tv_num));
        ((ViewPager) viewer.findViewById(R.id.hack_view_pager)).setCurrentItem(2);
        assertEquals("3/3", text(viewer, R.id.tv_num));
    }

    @Test
    public void pdfViewerDownloadsTheDocument() {
        Activity main = signIn("zhangwei", "123456");
        Intent intent = new Intent(main, BigPdfActivity.class)
                .putStringArrayListExtra("URLS", new ArrayList<>(Arrays.asList(server.getBaseUrl() + "/files/rules.pdf")));
        Activity viewer = start(BigPdfActivity.class, intent);
        assertEquals("1/1", text(viewer, R.id.tv_num));
        // The first URL's download is written as pdf0.pdf in external storage.
        File pdf = new File(Environment.getExternalStorageDirectory(), "pdf0.pdf");
        waitFor("the download", () -> pdf.length() > 0);
        // The pager builds the second page too before the downloads end; the first still shows its PDF.
        String rules = server.getBaseUrl() + "/files/rules.pdf";
        // Three copies of one URL give a pager whose neighbouring page is built while the first is
        // still downloading.
        Activity three = start(BigPdfActivity.class, new Intent(main, BigPdfActivity.class)
                .putStringArrayListExtra("URLS", new ArrayList<>(Arrays.asList(rules, rules, rules))));
        ViewPager pager = three.findViewById(R.id.hack_view_pager);
        waitFor("the first page's PDF", () -> shown(pager));
        // Paging away and back shows the kept file again without downloading it anew.
        pdf.setLastModified(0);
        // Jumping without animation switches pages at once, so no scroll needs to settle before
        // moving back.
        pager.setCurrentItem(2, false);
        pager.setCurrentItem(0, false);
        waitFor("the first page's PDF again", () -> shown(pager));
        assertEquals(0, pdf.lastModified());
    }

    /** The page on screen was handed its PDF (loading it turns the view's page fling off). */
    private static boolean shown(ViewPager pager) {
        // The visible page is the child whose left edge equals the pager's scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            PDFView page = (PDFView) pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return !page.isPageFlingEnabled();
            }
        }
        // No child at that offset yet counts as not shown, so the caller's waitFor keeps polling.
        return false;
    }

    @Test
    public void webPagesOpenByTheirAddress() {
        Activity main = signIn("zhangwei", "123456");
        // The health-report entry sits on the message tab, not the app tab.
        click(main, R.id.rb_message);
        tap(main, "健康报备");
        Activity chart = next(main);
        assertTrue(chart instanceof WebchartActivity);
        // Only the messageType parameter is checked, as the loaded URL carries other parts too.
        assertTrue(shadowOf((WebView) chart.findViewById(R.id.web)).getLastLoadedUrl().contains("messageType=0"));
        // WebViewActivity loads exactly the address given in its url extra.
        Activity web = start(WebViewActivity.class, new Intent(main, WebViewActivity.class).putExtra("url", server.getBaseUrl() + "/files/pic.png"));
        assertEquals(server.getBaseUrl() + "/files/pic.png", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void videoGridRecordsANewClip() {
        // The grid is opened without signing in, with an empty intent.
        Activity grid = start(ImageGridActivity.class, new Intent());
        waitShown(grid, "录制视频");
        GridView cells = grid.findViewById(R.id.grid);
        // Cell 0 is the record-video entry shown above.
        cells.performItemClick(cells.getChildAt(0), 0, 0);
        // nextForResult builds the recorder from the intent the grid sent and keeps it in started
        // for answer.
        Activity recorder = nextForResult(grid);
        assertTrue(recorder instanceof RecorderVideoActivity);
        click(recorder, R.id.recorder_start);
        click(recorder, R.id.recorder_stop);
        answer(grid, recorder);
        // After taking the recorder's result the grid finishes itself, returning the clip's path.
        assertTrue(grid.isFinishing());
        assertTrue(shadowOf(grid).getResultIntent().getStringExtra("path").endsWith(".mp4"));
    }
}
