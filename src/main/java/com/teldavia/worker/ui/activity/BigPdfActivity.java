/*
 * Shows a set of remote PDFs, one per swipeable page, and downloads each file the first time its
 * page is built. The URLs come from the launching Intent, and a parallel list holds one slot per
 * URL for the downloaded file. When the adapter builds a page, it either renders the cached file
 * or starts an RxDownload into the external storage root. On completion it stores the file in that
 * slot and renders it if the page is still attached. The counter label tracks the selected page.
 */
package com.teldavia.worker.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.widget.HackyViewPager;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zlc.season.rxdownload.RxDownload;
import zlc.season.rxdownload.entity.DownloadStatus;

/**
 * pdf查看
 */
public class BigPdfActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

  @BindView(R.id.tv_num) TextView tvNum;
  @BindView(R.id.iv_back) ImageView back;
  @BindView(R.id.hack_view_pager) HackyViewPager hackViewPager;

  public static final String URLS = "URLS";
  private List<String> urls;
  private SamplePagerAdapter adapter;
  private String filePath;

  /**
   * Same length and order as urls; a null entry means that page's file is not available yet.
   */
  private List<File> files = new ArrayList<>();

  @Override protected void beforeOnCreate() {

  }

  @Override protected View getLoadingTargetView() {
    return null;
  }

  @Override protected void getBundleExtras(Bundle extras) {
    urls = extras.getStringArrayList(URLS);
    // Pre-filling with nulls lets files.get and files.set index by page position before any
    // download finishes.
    if (urls != null && urls.size() > 0) {
      for (int i = 0; i < urls.size(); i++) {
        files.add(null);
      }
    }
  }

  @Override protected int getLayout() {
    return R.layout.activity_big_image;
  }

  @Override protected boolean hideBackButton() {
    return false;
  }

  @Override protected void bindListener() {
    hackViewPager.addOnPageChangeListener(this);
  }

  @Override protected void initEventAndData() {
    // Set before the adapter is created, because download reads it as the target folder.
    filePath = Environment.getExternalStorageDirectory() + "";
    tvNum.setTextColor(Color.BLACK);
    setNum(0);
    adapter = new SamplePagerAdapter(this, urls);
    hackViewPager.setAdapter(adapter);
    hackViewPager.setCurrentItem(0);
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    setNum(position);
  }

  private void setNum(int position) {
    // The integer addition runs first, so position 0 with 3 URLs shows "1/3".
    tvNum.setText(String.valueOf(position + 1 + "/" + urls.size()));
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  @OnClick(R.id.iv_back) public void toFinish() {
    finish();
  }

  private class SamplePagerAdapter extends PagerAdapter {
    private Context mContext;

    private List<String> mList;

    SamplePagerAdapter(Context mContext, List<String> mList) {
      this.mContext = mContext;
      this.mList = mList;
    }

    @Override
    public int getCount() {
      return mList.size();
    }

    @Override public View instantiateItem(final ViewGroup container, int position) {
      final PDFView pdfView = new PDFView(BigPdfActivity.this, null);
      File file = files.get(position);
      if (file != null) {
        displayPdf(file, pdfView);
      } else {
        // Page 2 is saved as "pdf2.pdf". While a slot is still null, because its download is
        // pending or failed, building that page again starts another download.
        download(urls.get(position), "pdf" + position + ".pdf", position, pdfView);
      }
      container.addView(pdfView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
      return pdfView;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    private void download(String url, final String fileName, final int position, final PDFView pdfView) {
      RxDownload.getInstance()
          .download(url, fileName, filePath)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<DownloadStatus>() {
            @Override
            public void onCompleted() {
              KLog.e();
              // Looks up the saved file by name and folder. Only the first match is used, and
              // nothing is cached or shown if none is found.
              File[] downloadedFiles = RxDownload.getInstance().getRealFiles(fileName, filePath);
              if (downloadedFiles.length > 0) {
                File file = downloadedFiles[0];
                files.set(position, file);
                KLog.e(file.getAbsolutePath());
                // 只在下载的页仍在翻页器中时显示
                if (pdfView.getParent() != null) {
                  displayPdf(file, pdfView);
                }
              }
            }

            @Override
            public void onError(Throwable e) {
              // A failed download is only logged; the page stays blank and its slot stays null.
              KLog.e();
            }

            @Override
            public void onNext(DownloadStatus downloadStatus) {

            }
          });
    }

    private void displayPdf(File file, PDFView pdfView) {
      KLog.e();
      // Opens the document on its first page with double-tap zoom, swiping and antialiasing
      // enabled.
      pdfView.fromFile(file)
          .enableDoubletap(true)
          .enableSwipe(true)
          .enableAntialiasing(true)
          .defaultPage(0)
          .load();
    }
  }
}
