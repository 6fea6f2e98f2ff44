/*
 * Runs a daily inspection as a sequence of pages in a ViewPager and remembers the page the user
 * reached, so that reopening the same inspection resumes there. initEventAndData reloads a saved
 * page index when the stored inspection code matches this one. It then starts Baidu navigation,
 * which sets up text-to-speech once it succeeds, and asks the presenter for the check list.
 * showDayCheckList groups the returned beans by column code and then by menu, and
 * getFragmentByEquip turns each group into pages; a finish page always comes last. The page-change
 * listener and onLeftScroller share currentPosition and the pager's scroll lock: some page types
 * hold the user until they report completion, the second-to-last page asks for confirmation before
 * advancing, and other selections save the current index through PrefsUtil.
 */
package com.teldavia.worker.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.presenter.DayCheckPresenter;
import com.teldavia.worker.presenter.contract.DayCheckContract;
import com.teldavia.worker.ui.fragment.BatteryFragment;
import com.teldavia.worker.ui.fragment.CheckOutFinishFragment;
import com.teldavia.worker.ui.fragment.CheckpositionFragment5;
import com.teldavia.worker.ui.fragment.CheckpositionFragment6;
import com.teldavia.worker.ui.fragment.CheckpositionFragment7;
import com.teldavia.worker.ui.fragment.CheckpositionFragment8;
import com.teldavia.worker.ui.fragment.CheckpositionFragment9;
import com.teldavia.worker.ui.fragment.CheckpositionFragmentAH1;
import com.teldavia.worker.ui.fragment.CheckpositionFragmentAH2;
import com.teldavia.worker.ui.fragment.CheckpositionFragmentAH3;
import com.teldavia.worker.ui.fragment.CheckpositionFragmentAH4;
import com.teldavia.worker.ui.fragment.DayCheckBaseFragment;
import com.teldavia.worker.ui.fragment.Ele44Fragment;
import com.teldavia.worker.ui.fragment.Ele55Fragment;
import com.teldavia.worker.ui.fragment.EleAA1Fragment;
import com.teldavia.worker.ui.fragment.Elecurrent2Fragment;
import com.teldavia.worker.ui.fragment.Elecurrent3Fragment;
import com.teldavia.worker.ui.fragment.ElecurrentFragment;
import com.teldavia.worker.ui.fragment.ElepreFragment;
import com.teldavia.worker.ui.fragment.LightFragment;
import com.teldavia.worker.ui.fragment.LightFragment2;
import com.teldavia.worker.ui.fragment.LightFragment3;
import com.teldavia.worker.ui.fragment.LightFragment4;
import com.teldavia.worker.ui.fragment.LightFragment5;
import com.teldavia.worker.ui.fragment.LightFragment7;
import com.teldavia.worker.ui.fragment.SwitchFragment2;
import com.teldavia.worker.ui.fragment.SwitchFragment3;
import com.teldavia.worker.ui.fragment.TemFragment;
import com.teldavia.worker.ui.fragment.TemFragment2;
import com.teldavia.worker.ui.fragment.ZhiliuFragment;
import com.teldavia.worker.util.PrefsUtil;
import com.teldavia.worker.util.TTSUtil;
import com.teldavia.worker.widget.CanotSlidingViewpager;
import com.teldavia.worker.widget.MyAlertDialog;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

/**
 * 日常巡检页面
 */

public class DaycheckActivity extends PresenterActivity<DayCheckPresenter> implements DayCheckContract.View, SpeechSynthesizerListener {
    private final static String TAG = DaycheckActivity.class.getSimpleName();
    /**
     * Pager whose swiping is switched on and off with setScrollble; a left swipe also reaches
     * onLeftScroller through OnLeftScrollerListener, so locked pages can still react to the
     * gesture.
     */
    @BindView(R.id.vp_check)
    CanotSlidingViewpager vpCheck;
    /**
     * Hidden in bindListener, but setAdapter still binds it to the pager.
     */
    @BindView(R.id.indicator_check)
    CircleIndicator indicatorCheck;
    /**
     * Back arrow, hidden once the finish page is reached so that page cannot be left through it.
     */
    @BindView(R.id.iv_back)
    ImageView back;
    /**
     * Created in setAdapter when the list arrives; the page listener, onLeftScroller and
     * backForSave all read page counts from it, so they rely on it existing.
     */
    private CheckAdapter checkAdapter;
    /**
     * Inspection code from the "CODE" extra; compared with the stored CURRENT_DAYCHECK_CODE to
     * decide whether to resume, and saved again by backForSave through getCode.
     */
    private String code;
    /**
     * Pages in display order, read live by CheckAdapter. After a build the last element is always
     * CheckOutFinishFragment, which the count-1 and count-2 checks depend on.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Column code to menu to beans. LinkedHashMap at both levels keeps first-seen order, so pages
     * follow the order in which the server list first mentions each column and menu.
     */
    private Map<String, Map<String, ArrayList<DayCheckBean>>> equipDatas = new LinkedHashMap<>();
    /**
     * Starts at -1 so the first selection of page 0 gives a direction of 0 - (-1) = 1, counted as
     * a forward move.
     */
    private int currentPosition = -1;
    /**
     * Confirmation dialog for ending the inspection; created once in initEventAndData, and its OK
     * action moves to the page after currentPosition.
     */
    private MyAlertDialog myAlertDialog;
    /**
     * Registered in bindListener and also called by hand from setAdapter for the initial page. It
     * decides per page whether the pager stays unlocked and when the position is saved.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Every selection starts unlocked; the branches below lock again only where needed, so
            // a lock from the previous page never carries over.
            vpCheck.setScrollble(true);
            // Signed step: moving from page 3 to 4 gives 1, from 4 back to 3 gives -1, and a jump
            // from 0 to 5 gives 5.
            int direction = position - currentPosition;
            currentPosition = position;
            // getItem returns the instance held in the fragments list, so the calls below reach
            // the same object the adapter was given. Every page must extend BaseFragment or this
            // cast fails.
            BaseFragment f = ((BaseFragment) checkAdapter.getItem(position));

            // Passes the signed direction so the page can tell whether it was entered forwards or
            // backwards.
            f.onPageSelect(direction);
            // Only page 0, and only when it is a DayCheckBaseFragment, gets the first-page hook.
            if (position == 0 && f instanceof DayCheckBaseFragment) {
                ((DayCheckBaseFragment) f).doInFirstPage();
            }
            // On a forward move the page just left is told it was scrolled past; backward moves
            // and page 0 skip this, so position - 1 is never negative here.
            if (position > 0 && direction > 0) {
                ((BaseFragment) checkAdapter.getItem(position - 1)).onPageScrolled();
            }
            // These four page types lock the pager on arrival. Only onLeftScroller unlocks it,
            // once the page's canPageScrolled returns true. Because this branch skips backForSave,
            // the position is not saved while such a page is shown.
            if (f instanceof EleAA1Fragment || f instanceof Ele44Fragment
                    || f instanceof Ele55Fragment || f instanceof TemFragment2) {
                vpCheck.setScrollble(false);
            } else {
                // On the finish page a touch listener that consumes every event stops further
                // swipes, and the back arrow is hidden. Nothing in this class removes that
                // listener.
                if (position == checkAdapter.getCount() - 1) {//已经到最后一页了
                    vpCheck.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                    back.setVisibility(View.GONE);
                }
                // On the second-to-last page the pager is locked and the dialog text is prepared.
                // The next left swipe goes to onLeftScroller, which shows the dialog, and OK moves
                // to the finish page. With only the finish page (count 1) no page matches count-2,
                // so this never runs.
                if (position == checkAdapter.getCount() - 2) {//滑到倒数第二页的时候
                    vpCheck.setScrollble(false);
                    myAlertDialog.setContent("巡检完毕，是否结束巡检并提交？");
                }
                // Records the index, or clears it on the finish page, after each selection of a
                // non-locking page.
                backForSave();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initInject() {
        // Hands this activity to the activity component for injection.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_daycheck;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getString yields null when "CODE" is missing; initEventAndData null-checks code
        // before comparing it.
        code = extras.getString("CODE");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {
        // The indicator stays attached but invisible, so the dots are never shown.
        indicatorCheck.setVisibility(View.GONE);
        vpCheck.addOnPageChangeListener(pageChangeListener);
        // Left swipes are forwarded even while the pager is locked; that is how locked pages get a
        // chance to unlock or show the confirmation.
        vpCheck.setOnLeftScrollerListener(new CanotSlidingViewpager.OnLeftScrollerListener() {
            @Override
            public void onLeftScroller() {
                DaycheckActivity.this.onLeftScroller();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without confirmation; the page index saved by backForSave stays in
                // preferences for the next visit.
                finish();
            }
        });
    }

    /**
     * Handles a forward swipe attempt on the current page. On the second-to-last page it shows the
     * end-of-inspection dialog, after checking a locking page's canPageScrolled first. On earlier
     * pages it only unlocks a locking page that reports it may move on; other pages are already
     * unlocked by onPageSelected. For example, with 8 pages and currentPosition 6 holding an
     * Ele55Fragment that is not done, the user sees its pageNoScrolledInfo toast and stays put.
     */
    public void onLeftScroller() {
        // currentPosition is the index last set by onPageSelected, so it names the page the swipe
        // started from.
        BaseFragment f = ((BaseFragment) checkAdapter.getItem(currentPosition));
        // Index count-2 is the last data page, because the finish page always sits at count-1.
        if (currentPosition == checkAdapter.getCount() - 2) {//已经到最后第二页了，再向左滑就需要弹出对话框了
            if (f instanceof EleAA1Fragment || f instanceof Ele44Fragment
                    || f instanceof Ele55Fragment || f instanceof TemFragment2) {
                DayCheckBaseFragment dayCheckBaseFragment = (DayCheckBaseFragment) f;
                // The page stays locked and the toast shows the reason the page itself supplies.
                if (!dayCheckBaseFragment.canPageScrolled()) {
                    showToast(dayCheckBaseFragment.pageNoScrolledInfo());
                    return;
                }
                // OK in the dialog unlocks the pager and moves to currentPosition + 1, which here
                // is the finish page.
                myAlertDialog.setContent("巡检完毕，是否结束巡检并提交？");
                myAlertDialog.showDialog();

            } else {
                // A non-locking last data page goes straight to the confirmation. onPageSelected
                // already locked the pager there, so the swipe alone cannot pass it.
                myAlertDialog.setContent("巡检完毕，是否结束巡检并提交？");
                myAlertDialog.showDialog();
            }
        } else {
            // For earlier pages only the locking types need handling; other pages are already
            // scrollable and the swipe proceeds by itself.
            if (f instanceof EleAA1Fragment || f instanceof Ele44Fragment
                    || f instanceof Ele55Fragment || f instanceof TemFragment2) {
                DayCheckBaseFragment dayCheckBaseFragment = (DayCheckBaseFragment) f;
                if (!dayCheckBaseFragment.canPageScrolled()) {
                    showToast(dayCheckBaseFragment.pageNoScrolledInfo());
                    return;
                }
                // Unlocks so the next swipe moves on; the following onPageSelected decides again
                // for the new page.
                vpCheck.setScrollble(true);
            }

        }

    }

    /**
     * Index to resume at, or -1 for none. It is set only when the stored inspection code equals
     * this one, and showDayCheckList applies it once the pages exist.
     */
    private int positionForBack = -1;

    @Override
    protected void initEventAndData() {
        // Defaults to "" when nothing is stored; a null code skips the comparison and the
        // inspection starts at page 0.
        String currentDaycheckCode = PrefsUtil.get(this, "CURRENT_DAYCHECK_CODE", "");
        if (code != null && code.equals(currentDaycheckCode)) {
            // For example, a stored index of 5 under the same code makes showDayCheckList jump to
            // page 5, provided more than 5 pages were built.
            positionForBack = PrefsUtil.get(this, "dayCheckPositionForBack", -1);
        }
        //百度导航
        initBaiduNavi();
        // The guard builds the dialog and its OK listener only once, even if this method runs
        // again.
        if (myAlertDialog == null) {
            myAlertDialog = new MyAlertDialog(this);
            myAlertDialog.setOnOkClickListener(new MyAlertDialog.OnOkClickListener() {
                @Override
                public void onOkClick() {
                    // Unlocking first matters: the second-to-last page locked the pager, and the
                    // move below must not be blocked by that lock.
                    vpCheck.setScrollble(true);
                    vpCheck.setCurrentItem(currentPosition + 1);
                    // Dismissed after the move, so the selection of the finish page has already
                    // run by the time the dialog closes.
                    myAlertDialog.dismissDialog();
                }
            });
        }

        //这里请求网络数据并处理 display
        mPresenter.getDayCheckList();
    }

    /**
     * Starts the navigation engine using the app-specific external files directory. Speech setup
     * is chained to initSuccess, so it happens only after the engine starts; on initFailed only a
     * toast appears and no synthesizer is created.
     */
    private void initBaiduNavi() {
        BaiduNaviManagerFactory.getBaiduNaviManager().init(mContext,
                mContext.getExternalFilesDir(null).getPath(), "BNSDKSimpleDemo",
                new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void onAuthResult(int status, String msg) {
                        String result;
                        // Status 0 is treated as a passed key check; any other value shows the
                        // message returned with it.
                        if (0 == status) {
                            result = "key校验成功";
                        } else {
                            result = "key校验失败, " + msg;
                        }
                        Toast.makeText(mContext, result, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void initStart() {
                    }

                    @Override
                    public void initSuccess() {
                        // The only path that creates mSpeechSynthesizer, so speak and stop depend
                        // on navigation having started.
                        initTTS();
                    }

                    @Override
                    public void initFailed(int errCode) {
                        Toast.makeText(mContext, "百度导航引擎初始化失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Configures the navigation SDK's built-in speech with the storage root from getSdcardDir and
     * with app credentials read from static getters on SwitchRouteBaiduActivity. It also creates a
     * separate SpeechSynthesizer whose callbacks come back to this activity.
     */
    private void initTTS() {
        // 使用内置TTS
        BNTTsInitConfig config = new BNTTsInitConfig.Builder()
                .context(mContext)
                .sdcardRootPath(getSdcardDir())
                .appFolderName("BNSDKSimpleDemo")
                .appId(SwitchRouteBaiduActivity.getTTSAppID())
                .appKey(SwitchRouteBaiduActivity.getTTSAppKey())
                .secretKey(SwitchRouteBaiduActivity.getTTSsecretKey())
                .build();
        // Registers the config with the navigation TTS manager. This is separate from the
        // synthesizer below, which this activity owns and releases itself.
        BaiduNaviManagerFactory.getTTSManager().initTTS(config);

        // Skips creation when a synthesizer already exists; it is released only in onDestroy.
        if (mSpeechSynthesizer == null) {
            // Passing this activity as the listener routes all synthesis and playback events to
            // the callbacks below.
            mSpeechSynthesizer = TTSUtil.getInstance().init(mContext, this);
        }
    }

    /**
     * Picks the storage root for the speech files. On Android 10 and above it uses the
     * app-specific external directory, or internal files if that is absent. Older versions use the
     * shared external storage root.
     */
    private String getSdcardDir() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 兼容android 10以上
            File file = mContext.getExternalFilesDir(null);
            if (file != null && file.exists()) {
                return file.getPath();
            } else {
                return mContext.getFilesDir().getPath();
            }
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Null until initTTS runs after navigation starts successfully.
     */
    protected SpeechSynthesizer mSpeechSynthesizer;

    @Override
    protected void onDestroy() {
        // Released once at destroy; the null check covers a destroy before TTS was set up.
        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.release();
        }
        super.onDestroy();
    }

    /**
     * Requires initTTS to have run, since mSpeechSynthesizer is dereferenced directly. The
     * returned status code is only logged.
     */
    public void speak(String utteranceId) {
        int result = mSpeechSynthesizer.speak(utteranceId);
        KLog.d("result——>" + result);
    }

    public void stop() {
        // Same precondition as speak: the synthesizer must already exist.
        mSpeechSynthesizer.stop();
    }

    /**
     * Synthesis and playback callbacks only log the utterance ID or error; none of them changes
     * any state in this activity.
     */
    @Override
    public void onSynthesizeStart(String utteranceId) {
        KLog.d("onSynthesizeStart——>" + utteranceId);
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType) {

    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        KLog.d("onSynthesizeFinish——>" + utteranceId);
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        KLog.d("onSpeechStart——>" + utteranceId);
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        KLog.d("onSpeechFinish——>" + utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError speechError) {
        KLog.d("onError——>" + speechError);
    }

    @Override
    public void onLipDataArrived(String utteranceId, byte[] data) {

    }

    @Override
    public boolean isFirstRefresh() {
        // Reports that this view never takes the first-refresh path.
        return false;
    }

    /**
     * Presenter callback with the list. It tells the presenter to update, groups the beans, builds
     * pages per column, appends the finish page, installs a new adapter and resumes a saved page.
     * A null or empty list returns before any adapter is set, leaving the pager without pages.
     */
    @Override
    public void showDayCheckList(List<DayCheckBean> dayCheckBeans) {
        // Called before the null and empty checks, so the presenter is asked to update even when
        // nothing usable arrived.
        mPresenter.updateDayCheck();
        // Clears the page list so a rebuild starts empty; the early returns below leave it empty.
        fragments.clear();
        if (dayCheckBeans == null) return;
        if (dayCheckBeans.size() == 0) return;
        if (dayCheckBeans != null && dayCheckBeans.size() > 0) {
            for (DayCheckBean dayCheckBean : dayCheckBeans) {
                // Two-level grouping. For example, beans (C1,M1), (C1,M2), (C2,M1), (C1,M1) yield
                // C1 → {M1: [1st, 4th], M2: [2nd]} and C2 → {M1: [3rd]}; each menu list later
                // feeds one page.
                if (equipDatas.containsKey(dayCheckBean.getColumnCode())) {
                    Map<String, ArrayList<DayCheckBean>> map = equipDatas.get(dayCheckBean.getColumnCode());
                    if (map.containsKey(dayCheckBean.getMenu())) {
                        map.get(dayCheckBean.getMenu()).add(dayCheckBean);
                    } else {
                        ArrayList<DayCheckBean> list = new ArrayList<>();
                        list.add(dayCheckBean);
                        map.put(dayCheckBean.getMenu(), list);
                    }
                } else {
                    Map<String, ArrayList<DayCheckBean>> map = new LinkedHashMap<>();
                    ArrayList<DayCheckBean> list = new ArrayList<>();
                    list.add(dayCheckBean);
                    map.put(dayCheckBean.getMenu(), list);
                    equipDatas.put(dayCheckBean.getColumnCode(), map);
                }
            }
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("网络有误，请稍候再进入巡检")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .create()
                    .show();
        }

        // Columns are visited in insertion order, and each column code is passed as equipmentName.
        // A name that matches no case in getFragmentByEquip adds no pages.
        for (Map.Entry<String, Map<String, ArrayList<DayCheckBean>>> entry : equipDatas.entrySet()) {
            String equip = entry.getKey();
            Map<String, ArrayList<DayCheckBean>> menu = entry.getValue();
            fragments.addAll(getFragmentByEquip(equip, menu));
        }

        // Always last, which is what the count-1 and count-2 checks in the listener and in
        // backForSave rely on.
        fragments.add(CheckOutFinishFragment.newInstanse());
        setAdapter();
        // A resume applies only when the index is in range. For example, a stored 7 with only 6
        // pages leaves the pager on page 0.
        if (positionForBack >= 0) {
            if (checkAdapter.getCount() > positionForBack) {
                vpCheck.setCurrentItem(positionForBack);
            }
        }
        // Clears the stored index once it has been used; the next selection of a non-locking page
        // writes a fresh value through backForSave.
        PrefsUtil.put(this, "dayCheckPositionForBack", -1);
    }

    /**
     * Builds a new adapter over the current fragments list and binds the hidden indicator to the
     * pager.
     */
    private void setAdapter() {
        checkAdapter = new CheckAdapter(getSupportFragmentManager());
        vpCheck.setAdapter(checkAdapter);
        indicatorCheck.setViewPager(vpCheck);
        // ViewPager does not report the initial item to its listeners, so the listener is run by
        // hand for the page shown. Posting defers this until after the caller's resume jump, so
        // getCurrentItem already holds the resumed index.
        vpCheck.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(vpCheck.getCurrentItem());
            }
        });
    }

    /**
     * Turns one column's menu groups into pages, in order. Each "if (it.hasNext())" takes the next
     * menu's bean list, so a case lists the page type for the first, second, third menu and so on.
     * Fewer menus give fewer pages, and menus beyond the listed steps are ignored. For example,
     * under trans code "TR9EYKVA", column "AH2_1#进线柜" with two menus yields
     * CheckpositionFragmentAH2 and ElecurrentFragment, and the LightFragment step is skipped. The
     * result may be empty.
     */
    private List<Fragment> getFragmentByEquip(String equipmentName, Map<String, ArrayList<DayCheckBean>> menu) {
        // Local list that shadows the fields list; the caller appends it to the field.
        List<Fragment> fragments = new ArrayList<>();
        Iterator<Map.Entry<String, ArrayList<DayCheckBean>>> it = menu.entrySet().iterator();
        // When getTransType() returns 3, only the column "有功电能" produces pages; every other column
        // is dropped.
        if (App.getInstance().getTransType() == 3) {
            switch (equipmentName) {
                case "有功电能":
                    // The first two menus each become an EleAA1Fragment, a type that locks the
                    // pager until it reports it can move on.
                    if (it.hasNext()) {
                        fragments.add(EleAA1Fragment.newInstance(it.next().getValue()));
                    }//生成两页电能表
                    if (it.hasNext()) {
                        fragments.add(EleAA1Fragment.newInstance(it.next().getValue()));
                    }
                    break;
            }
        } else if (App.getInstance().getTransType() == 2) {
            switch (equipmentName) {
                case "计量柜":
                    if (it.hasNext()) {
                        fragments.add(Ele55Fragment.newInstance(it.next().getValue()));
                    }
                    if (it.hasNext()) {
                        fragments.add(Ele55Fragment.newInstance(it.next().getValue()));
                    }
                    break;
            }
        } else {
            // Any other trans type chooses the layouts by the current trans code. A code that
            // matches none of the branches gives every column an empty list, so the inspection
            // holds only the finish page.
            if ("TR9EYKVA".equals(App.getInstance().getCurrrentTransCode())) {
                switch (equipmentName) {
                    // Two ElepreFragment pages come first, then a LightFragment2 and a
                    // LightFragment4 page, for up to four menus.
                    case "直流充电屏01":
                        if (it.hasNext()) {
                            fragments.add(ElepreFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElepreFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment2.newInstance(it.next().getValue()));
                        }

                        if (it.hasNext()) {
                            fragments.add(LightFragment4.newInstance(it.next().getValue()));
                        }
                        break;
                    case "直流电池屏02":
                        if (it.hasNext()) {
                            fragments.add(BatteryFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    // Stacked labels share one layout by fall-through: light, two current views,
                    // then an EleAA1Fragment page that locks the pager.
                    case "AA1_401进线柜":
                    case "AA18_402进线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(Elecurrent2Fragment.newInstance(it.next().getValue()));
                        }

                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(EleAA1Fragment.newInstance(it.next().getValue()));
                        }
                        break;
                    // Position-check page followed by an Elecurrent3Fragment page, for both PT
                    // cabinets.
                    case "AH1_1#进线隔离PT柜":
                    case "AH8_2#进线隔离PT柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragmentAH1.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(Elecurrent3Fragment.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AH2_1#进线柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragmentAH2.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }

                        if (it.hasNext()) {
                            fragments.add(LightFragment.newInstance(it.next().getValue()));
                        }
                        break;

                    // The second page here is an Ele44Fragment, one of the types that lock the
                    // pager.
                    case "AH3_1#计量柜":
                    case "AH6_2#计量柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragmentAH3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(Ele44Fragment.newInstance(it.next().getValue()));
                        }
                        break;

                    case "AH4_1#变压器柜":
                    case "AH5_2#变压器柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragmentAH4.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    // A single TemFragment page; this type does not lock the pager, unlike the
                    // TemFragment2 used under other codes.
                    case "1#变压器":
                    case "2#变压器":
                        if (it.hasNext()) {
                            fragments.add(TemFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AH7_2#进线柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragmentAH2.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;

                    // Six light/current pairs, up to twelve menus. Feeder cabinets show each menu
                    // on its own page rather than combining values.
                    case "AA5_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }

                        break;

                    // One light/current pair per cabinet, so only two menus are used.
                    case "AA6_馈线柜":
                    case "AA12_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }//馈线柜的电流电压不在一页显示
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;

                    // Five light/current pairs, using up to ten menus.
                    case "AA15_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                }
            } else if ("TRCLN3HD".equals(App.getInstance().getCurrrentTransCode())) {
                switch (equipmentName) {
                    // Seven transformer cabinets share a position-check, light and current
                    // sequence.
                    case "AH5_C区分配1#变压器柜":
                    case "AH12_C区分配2#变压器柜":
                    case "AH7_1#变压器柜":
                    case "AH10_2#变压器柜":
                    case "AH4_A区分配1#变压器柜":
                    case "AH6_D区室外箱变1#变压器柜":
                    case "AH13_A区分配2#变压器柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment6.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;

                    // Contact isolation cabinet and metering cabinet each give a single
                    // CheckpositionFragment9 page.
                    case "AH9_联络隔离柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment9.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AH14_计量柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment9.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AH11_D区室外箱变2#变压器柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment6.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    // Two switch pages, two ZhiliuFragment pages, then a LightFragment5 page, for
                    // up to five menus.
                    case "直流屏01":
                        if (it.hasNext()) {
                            fragments.add(SwitchFragment2.newInstance(it.next().getValue()));
                        }//两页闸刀
                        if (it.hasNext()) {
                            fragments.add(SwitchFragment2.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ZhiliuFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ZhiliuFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment5.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AH1_1#进线隔离PT柜":
                    case "AH16_2#进线隔离PT柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment5.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AH2_1#进线柜":
                    case "AH8_联络柜":
                    case "AH15_2#进线柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment7.newInstance(it.next().getValue()));
                        }

                        if (it.hasNext()) {
                            fragments.add(LightFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AA1_进线柜":
                    case "AA12_进线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(Elecurrent2Fragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    // Two light/current pairs per feeder.
                    case "AA5_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }//馈线柜的电流电压不在一页显示
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AA7_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AA9_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;

                    // A position check followed by two Ele55Fragment pages, so the last two pages
                    // of this column each lock the pager.
                    case "AH3_计量柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment9.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(Ele55Fragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(Ele55Fragment.newInstance(it.next().getValue()));
                        }
                        break;
                    // Temperature only, on one TemFragment page.
                    case "1#变压器"://没有电流的那个变压器界面
                    case "2#变压器":
                        if (it.hasNext()) {
                            fragments.add(TemFragment.newInstance(it.next().getValue()));
                        }
                        break;
                }
            } else if ("TRN2LYLJ".equals(App.getInstance().getCurrrentTransCode())) {
                switch (equipmentName) {
                    case "AH1_1#进线柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment5.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AH6_2#进线柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment5.newInstance(it.next().getValue()));
                        }
                        break;
                    case "直流屏01":
                        if (it.hasNext()) {
                            fragments.add(SwitchFragment2.newInstance(it.next().getValue()));
                        }//两页闸刀
                        if (it.hasNext()) {
                            fragments.add(SwitchFragment2.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ZhiliuFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ZhiliuFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment5.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AA1_进线柜":
                    case "AA16_进线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(Elecurrent2Fragment.newInstance(it.next().getValue()));

                        }

                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;

                    // Five feeder cabinets share up to four pages as two light/current pairs.
                    case "AA5_馈线柜":
                    case "AA13_馈线柜":
                    case "AA4_馈线柜":
                    case "AA9_馈线柜":
                    case "AA12_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }

                        break;
                    // The two spare cabinets follow the same three-page sequence as the
                    // transformer cabinets.
                    case "AH5_2#变压器柜":
                    case "AH2_1#变压器柜":
                    case "AH3_备用":
                    case "AH4_备用":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment6.newInstance(it.next().getValue()));
                        }//变压器柜的电流电压不在一页显示
                        if (it.hasNext()) {
                            fragments.add(LightFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AA11_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }//馈线柜的电流电压不在一页显示
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;

                    case "AA7_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }//馈线柜的电流电压不在一页显示
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    // TemFragment2 locks the pager until the page reports it can be scrolled, so
                    // these pages must be finished before moving on.
                    case "1#变压器"://变压器的温度是有两页的
                    case "2#变压器":
                        if (it.hasNext()) {
                            fragments.add(TemFragment2.newInstance(it.next().getValue()));
                        }
                        break;
                }
            } else if ("TRSQXYNC".equals(App.getInstance().getCurrrentTransCode())) {
                switch (equipmentName) {
                    case "AH3_2#变压器柜":
                    case "AH2_1#变压器柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment6.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AH1_1#进线柜":
                    case "AH4_2#进线柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment5.newInstance(it.next().getValue()));
                        }
                        break;
                    case "直流屏01":
                        if (it.hasNext()) {
                            fragments.add(SwitchFragment2.newInstance(it.next().getValue()));
                        }//两页闸刀
                        if (it.hasNext()) {
                            fragments.add(SwitchFragment2.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ZhiliuFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ZhiliuFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment5.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AA1_进线柜":
                    case "AA15_进线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(Elecurrent2Fragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AA5_馈线柜":
                    case "AA11_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }//馈线柜的电流电压不在一页显示
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    case "1#变压器"://变压器的温度是有两页的
                    case "2#变压器":
                        if (it.hasNext()) {
                            fragments.add(TemFragment2.newInstance(it.next().getValue()));
                        }
                        break;
                }
            } else if ("TRYGXK4J".equals(App.getInstance().getCurrrentTransCode())) {
                switch (equipmentName) {
                    // Labels written as Unicode escapes are ordinary string constants and match
                    // equipmentName exactly like the other literals.
                    case "AA1-1_\u8fdb\u7ebf\u67dc":
                    case "AA2-1_\u8fdb\u7ebf\u67dc":
                    case "AA3-1_\u8fdb\u7ebf\u67dc":
                    case "AA4-1_\u8fdb\u7ebf\u67dc":
                    case "AA5-1_\u8fdb\u7ebf\u67dc":
                    case "AA6-1_\u8fdb\u7ebf\u67dc":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(Elecurrent2Fragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AH2_1#进线柜":
                    case "AH8_母联柜":
                    case "AH15_2#进线柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment7.newInstance(it.next().getValue()));
                        }

                        if (it.hasNext()) {
                            fragments.add(LightFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    // Eight high-voltage cabinets share a CheckpositionFragment8 page followed by
                    // a light page.
                    case "AH10_高压柜":
                    case "AH11_高压柜":
                    case "AH12_高压柜":
                    case "AH13_高压柜":
                    case "AH4_高压柜":
                    case "AH5_高压柜":
                    case "AH6_高压柜":
                    case "AH7_高压柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment8.newInstance(it.next().getValue()));
                        }

                        if (it.hasNext()) {
                            fragments.add(LightFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AH3_高压柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment7.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AH9_高压柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment7.newInstance(it.next().getValue()));
                        }
                        break;
                    // Position check then two locking Ele55Fragment pages.
                    case "AH14_高压柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment7.newInstance(it.next().getValue()));
                        }

                        if (it.hasNext()) {
                            fragments.add(Ele55Fragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(Ele55Fragment.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AH16_高压柜":
                    case "AH1_1#进线隔离PT柜":
                        if (it.hasNext()) {
                            fragments.add(CheckpositionFragment5.newInstance(it.next().getValue()));
                        }
                        break;

                    // Six transformers, each a single locking TemFragment2 page.
                    case "1#变压器"://变压器的温度是有两页的
                    case "2#变压器":
                    case "3#变压器":
                    case "4#变压器":
                    case "5#变压器":
                    case "6#变压器":
                        if (it.hasNext()) {
                            fragments.add(TemFragment2.newInstance(it.next().getValue()));
                        }
                        break;
                    // Same switch and ZhiliuFragment sequence as "直流屏01" elsewhere, but it ends
                    // with LightFragment7 instead of LightFragment5.
                    case "直流充电屏01":
                        if (it.hasNext()) {
                            fragments.add(SwitchFragment2.newInstance(it.next().getValue()));
                        }//两页闸刀
                        if (it.hasNext()) {
                            fragments.add(SwitchFragment2.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ZhiliuFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ZhiliuFragment.newInstance(it.next().getValue()));
                        }

                        if (it.hasNext()) {
                            fragments.add(LightFragment7.newInstance(it.next().getValue()));
                        }
                        break;
                    // Three light/current pairs, up to six menus.
                    case "AA5-6_馈线柜":
                    case "AA5-7_馈线柜":
                    case "AA6-7_馈线柜":
                    case "AA6-8_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }//馈线柜的电流电压不在一页显示
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;

                    // Two light/current pairs, up to four menus.
                    case "AA5-5_馈线柜":
                    case "AA6-5_馈线柜":
                    case "AA3-5_馈线柜":
                    case "AA4-5_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }//馈线柜的电流电压不在一页显示
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;

                    case "AA5-8_母联柜":
                    case "AA6-6_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                    case "AA1-6_馈线柜":
                        if (it.hasNext()) {
                            fragments.add(LightFragment3.newInstance(it.next().getValue()));
                        }//馈线柜的电流电压不在一页显示
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;

                    // Capacitor cabinets start with a SwitchFragment3 page, then a current page.
                    case "AA5-2_电容柜":
                    case "AA6-2_电容柜":
                    case "AA5-3_电容柜":
                    case "AA6-3_电容柜":
                    case "AA5-4_电容柜":
                    case "AA6-4_电容柜":
                        if (it.hasNext()) {
                            fragments.add(SwitchFragment3.newInstance(it.next().getValue()));
                        }
                        if (it.hasNext()) {
                            fragments.add(ElecurrentFragment.newInstance(it.next().getValue()));
                        }
                        break;
                }

            }
        }

        // May be empty when the column name or trans code matches no case, or when the column has
        // no menus.
        return fragments;

    }

    /**
     * Also written as CURRENT_DAYCHECK_CODE by backForSave, which links a saved page index to this
     * inspection.
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * Exposes the pager only as a View.
     */
    public View getViewPager() {
        return vpCheck;
    }

    @Override
    public void showUpdateSuccess() {

    }


    /**
     * Back closes the inspection without confirmation; the saved page index stays for resuming.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Reads the activity's fragments list live, so getCount follows the list's current size, and
     * each position returns the instance stored there.
     */
    private class CheckAdapter extends FragmentPagerAdapter {

        public CheckAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating one, which is why the listener's
            // calls reach the same fragment the adapter holds.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Saves the resume point after a page selection. On the finish page it stores -1, so the next
     * visit starts over. On any other page it stores the index and this inspection's code. For
     * example, with 10 pages, page 3 saves 3 and page 9 saves -1. The -1 branch does not touch the
     * stored code, and a -1 index never resumes, since showDayCheckList needs an index of 0 or
     * more.
     */
    private void backForSave() {
        // Checks vpCheck for null before reading the current page.
        if (vpCheck != null) {
            if (vpCheck.getCurrentItem() == checkAdapter.getCount() - 1) {//最后一页,非断点,重新全部来过
                PrefsUtil.put(this, "dayCheckPositionForBack", -1);
            } else {//其他页,tab顺延,且断点记录
                PrefsUtil.put(this, "dayCheckPositionForBack", vpCheck.getCurrentItem());
                PrefsUtil.put(this, "CURRENT_DAYCHECK_CODE", getCode());
            }
        }
    }

}
