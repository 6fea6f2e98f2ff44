/*
 * Shows video channels in groups, paging results from the presenter into a vlayout
 * DelegateAdapter. Each response adds a title adapter and a grid adapter per group, and adds a
 * footer once the last page has been reached. Scrolling until the last item is fully visible
 * requests the next page. Pull-to-refresh and the search/cancel button clear the adapters and
 * reload page 1. Every request sends the trimmed search text. mIndex, isLoading and the
 * presenter's total count together decide whether another page may be requested.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.VideoListBean;
import com.teldavia.worker.model.bean.VideoListNewBean;
import com.teldavia.worker.presenter.VideoListPresenter;
import com.teldavia.worker.presenter.contract.VideoListContract;
import com.teldavia.worker.ui.adapter.VideoListItemFootAdapter;
import com.teldavia.worker.ui.adapter.VideoListItemGridAdapter;
import com.teldavia.worker.ui.adapter.VideoListItemTitleAdapter;
import com.socks.library.KLog;
import com.videogo.openapi.bean.EZCameraInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends PresenterActivity<VideoListPresenter>
        implements VideoListContract.View, TextWatcher, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_search_bar)
    LinearLayout llSearchBar;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.srl_video)
    SwipeRefreshLayout srlVideo;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * A single footer instance, reused across reloads after delegateAdapter.clear removes it.
     */
    private VideoListItemFootAdapter footAdapter = new VideoListItemFootAdapter();

    /**
     * The 1-based number of the page last requested. It is reset to 1 by refresh and by the
     * search/cancel button.
     */
    private int mIndex = 1;
    /**
     * True from a scroll-triggered request until the next showVideoList call, so that only one
     * page load runs at a time.
     */
    private boolean isLoading = false;

    /**
     * The number of items per page, used with mIndex. With a total of 12 and mIndex 2, 10 < 12, so
     * page 3 may load. With mIndex 3, 15 >= 12, so loading stops.
     */
    public static final int SIZE = 5;


    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_videolist;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {
        etSearch.addTextChangedListener(this);
        srlVideo.setOnRefreshListener(this);
        rvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position of the last item, not a count. A value of 0 means one item, -1 none, and
                // then there is nothing to page.
                int itemCount = layoutManager.getItemCount() - 1;
                KLog.e("itemCount : " + itemCount);
                if (itemCount <= 0) {
                    return;
                }
                // Stops once the pages already requested cover the total the presenter reports.
                if (mPresenter.getTotalNum() <= mIndex * SIZE) {
                    return;
                }
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                KLog.e("lastPosition : " + lastPosition);
                // A new page is requested only when the very last adapter position is completely
                // visible.
                if (lastPosition == itemCount) {
                    // Nothing is requested while a pull-to-refresh is running, because that
                    // refresh is already reloading page 1.
                    if (srlVideo.isRefreshing()) {
                        return;
                    }
                    if (!isLoading) {
                        isLoading = true;
                        KLog.e("isloading");
                        // The page number is incremented before the request, so the presenter
                        // receives the next page.
                        mIndex++;
                        mPresenter.getVideoList(etSearch.getText().toString().trim(), mIndex);
                    }
                }
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("视频监控");
        layoutManager = new VirtualLayoutManager(this);
        rvVideo.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        rvVideo.setAdapter(delegateAdapter);
        // Requests the first page with the field's current text, which is normally empty.
        mPresenter.getVideoList(etSearch.getText().toString().trim(), mIndex);
    }

    @Override
    public void showVideoList(List<VideoListNewBean> data) {
        // Any response, even a null one, ends both the refresh spinner and the paging guard.
        if (srlVideo.isRefreshing()) {
            stopRefresh();
        }
        if (isLoading) {
            isLoading = false;
        }
        if (data != null) {
            // A running item position used to give each grid its start index. On an empty adapter,
            // group A with 3 videos puts its title at 0 and its grid at 1, and offset ends at 4.
            // Group B then puts its title at 4 and its grid at 5.
            int offset = delegateAdapter.getItemCount();
            for (int i = 0; i < data.size(); i++) {
                final VideoListNewBean videoListBean = data.get(i);
                offset++;
                VideoListItemTitleAdapter titleAdapter = new VideoListItemTitleAdapter(videoListBean.getName());
                delegateAdapter.addAdapter(titleAdapter);
                final List<VideoListBean> videoList = (ArrayList<VideoListBean>) videoListBean.getVideoList();
                // A group with a null video list adds only its title, so offset moves just one
                // step.
                if (videoList != null) {
                    VideoListItemGridAdapter videoListItemGridAdapter = new VideoListItemGridAdapter(videoList, videoListBean.getName(), offset);
                    videoListItemGridAdapter.setOnPlayClickListener(new VideoListItemGridAdapter.OnPlayClickListener() {
                        @Override
                        public void onPlayClick(int position) {
                            Bundle bundle = new Bundle();
                            // The player receives the whole group's list plus the tapped index,
                            // not only the single video.
                            bundle.putSerializable("videoList", (Serializable) videoList);
                            bundle.putInt("position", position);
                            bundle.putBoolean("is_live",false);
                            readyGo(FullPlayerActivity.class, bundle);
                        }
                    });
                    videoListItemGridAdapter.setOnPlaybackClickListener(new VideoListItemGridAdapter.OnPlaybackClickListener() {
                        @Override
                        public void onPlaybackClick(int position) {
                            // Builds the camera info for the playback screen from the tapped
                            // video's fields.
                            VideoListBean video = videoList.get(position);
                            EZCameraInfo cameraInfo = new EZCameraInfo();
                            cameraInfo.setIsShared(Integer.valueOf(video.getIsShared()));
                            cameraInfo.setCameraName(video.getChannelName());
                            cameraInfo.setCameraNo(video.getChannelNo());
                            cameraInfo.setDeviceSerial(video.getDeviceSerial());
                            cameraInfo.setVideoLevel(video.getVideoLevel());
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("com.videogo.EXTRA_CAMERA_INFO", cameraInfo);
                            readyGo(EzPlaybackActivity.class, bundle);
                        }
                    });
                    delegateAdapter.addAdapter(videoListItemGridAdapter);
                    offset += videoList.size();
                }
            }
        }

        // Appends the footer, with status 0, only when the total is nonzero and the last page has
        // been reached. A total of 0 never shows it.
        if (mPresenter.getTotalNum() != 0 && mPresenter.getTotalNum() <= mIndex * SIZE) {
            footAdapter.setFootStatus(0);
            delegateAdapter.addAdapter(footAdapter);
        }
        // One full notify after all adapters have been added, so the new items appear together.
        delegateAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_clear, R.id.tv_cancel, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                llSearchBar.setVisibility(View.VISIBLE);
                // The list stays hidden while the search bar is open, until the search/cancel
                // button runs.
                rvVideo.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_clear:
                etSearch.setText("");
                // The watcher also sets this label when the text becomes empty, so the button
                // reads as cancel afterward.
                tvCancel.setText("取消");
                break;
            case R.id.tv_cancel:
                // When the button shows the search label that onTextChanged sets for non-empty
                // text, the bar stays open. Otherwise it closes. Either way the adapters are
                // cleared and page 1 is reloaded with the current text.
                if (!"搜索".equals(tvCancel.getText())){
                    llSearchBar.setVisibility(View.INVISIBLE);
                }
                delegateAdapter.clear();
                mIndex = 1;
                mPresenter.getVideoList(etSearch.getText().toString().trim(), mIndex);
                // Sets the same delegate adapter again and shows the list that the search icon
                // hid.
                rvVideo.setAdapter(delegateAdapter);
                rvVideo.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text that is only whitespace counts as empty, so it hides the clear icon and shows the
        // cancel label.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            ivClear.setVisibility(View.VISIBLE);
            tvCancel.setText("搜索");
        } else {
            ivClear.setVisibility(View.INVISIBLE);
            tvCancel.setText("取消");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void onRefresh() {
        // Resets the page and removes all adapters before asking again. showVideoList then stops
        // the spinner.
        mIndex = 1;
        delegateAdapter.clear();
        mPresenter.getVideoList(etSearch.getText().toString().trim(), mIndex);
    }

    private void stopRefresh() {
        // unbind sets srlVideo to null, so this check skips the call once the views are released.
        if (srlVideo != null) {
            srlVideo.setRefreshing(false);
        }

    }
}
