/*
 * Shows a paged list of work orders that can be filtered by device class, room position, sort
 * order and a popup of severity, duration and status choices. The presenter reads each filter
 * through the getter methods and sends rows back to showHomeWork. A request at offset 0 replaces
 * the list, while a request started by scrolling to the footer appends to it. The isLoading flag,
 * shared by the scroll listener and showHomeWork, tells these two cases apart, so every reload
 * clears it first. Room lists for three device types arrive through showRoomList and fill the
 * position spinner when a device class is picked.
 */
package com.teldavia.worker.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.DiaryWorkBean;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.presenter.HomeWorkPresenter;
import com.teldavia.worker.presenter.SwitchRoomPresenter;
import com.teldavia.worker.presenter.contract.HomeWorkContract;
import com.teldavia.worker.presenter.contract.SwitchRoomContract;
import com.teldavia.worker.ui.activity.OrderDetailActivity;
import com.teldavia.worker.ui.activity.OrderInfoActivity;
import com.teldavia.worker.ui.adapter.HomeWorkAdapter;
import com.teldavia.worker.util.ToolDensity;
import com.teldavia.worker.util.ToolString;
import com.teldavia.worker.widget.BetterSpinner;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeWorkFragment extends PresenterFragment<HomeWorkPresenter> implements HomeWorkContract.View,SwitchRoomContract.View, SwipeRefreshLayout.OnRefreshListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.llyt)
    LinearLayout llyt;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.srl_homework)
    SwipeRefreshLayout srlHomework;
    @BindView(R.id.rv_home_work)
    RecyclerView rvHomeWork;
    @BindView(R.id.bs_device_class)
    BetterSpinner bsDeviceClass;
    @BindView(R.id.bs_position)
    BetterSpinner bsPosition;
    @BindView(R.id.bs_order_by)
    BetterSpinner bsOrderBy;
    private HomeWorkAdapter homeWorkAdapter;
    private PopupWindow mPopupWindow;
    private LinearLayoutManager verticalManager;
    private View footView;
    /**
     * Rows shown so far. Scrolling appends pages here, while a reload replaces the reference with
     * the presenter's list.
     */
    private List<DiaryWorkBean.ListBean> mWorkList = new ArrayList<>();
    private boolean isLoading = false;
    private ProgressBar progressBar;
    private TextView tvLoad;
    /**
     * Rooms of type 1, paired with transArray, whose entry i+1 is the name of room i because entry
     * 0 is the catch-all choice.
     */
    private List<TransRoomBean> transList =new ArrayList<>();
    /**
     * Merged rooms of all other types, paired the same way with deviceOtherArray.
     */
    private List<TransRoomBean> deviceOtherList = new ArrayList<>();
    private List<String> transArray  = new ArrayList<>();
    private List<String> deviceOtherArray = new ArrayList<>();
    /**
     * Room lists of every type but 1, keyed by type. The TreeMap orders the merged list by type
     * key rather than by the order the replies arrive.
     */
    private Map<String, List<TransRoomBean>> otherRoomsByType = new TreeMap<>();
    /**
     * Index picked in the position spinner. 0 is the catch-all entry, and the class listener
     * resets it to 0 whenever the class changes.
     */
    private int bsPositionP;
    private ArrayAdapter<String> positionAdapter;
    /**
     * Popup filter values, where an empty string means no filter. They change as choices are made,
     * but they only reach a request when OK, a spinner pick, a refresh or onStart triggers a
     * reload.
     */
    private String continueTime="";
    private String level="";
    private String orderStatus="";
    private RadioButton rbNoReceiving;
    private RadioButton rbReceiving;
    private RadioButton rbArrivaled;
    private RadioButton rbOperation;
    private RadioButton rbWorkOrder;
    private RadioButton rbDone;
    private RadioButton rbOk;

    private SwitchRoomPresenter switchRoomPresenter;

    public static HomeWorkFragment newInstance() {
        return new HomeWorkFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Created and attached before the base call, because initEventAndData requests room lists
        // through it and it must exist by then.
        switchRoomPresenter = new SwitchRoomPresenter(new HttpHelper());
        switchRoomPresenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (switchRoomPresenter != null){
            switchRoomPresenter.detachView();
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_work;
    }

    @Override
    protected View getLoadingTargetView() {
        return llyt;
    }

    @Override
    protected void initEventAndData() {
        verticalManager = new LinearLayoutManager(getActivity());
        verticalManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHomeWork.setLayoutManager(verticalManager);

        homeWorkAdapter = new HomeWorkAdapter();
        // The footer is the adapter's last item, so the item count is rows plus one. It stays
        // invisible until the scroll listener shows loading or end text.
        footView = View.inflate(getContext(), R.layout.item_recycler_foot, null);
        progressBar = (ProgressBar) footView.findViewById(R.id.progressBar);
        tvLoad = (TextView) footView.findViewById(R.id.tv_load);
        homeWorkAdapter.addFooterView(footView);
        footView.setVisibility(View.INVISIBLE);
        KLog.e("count:"+homeWorkAdapter.getItemCount());
        rvHomeWork.setAdapter(homeWorkAdapter);

        Drawable rawRight = ContextCompat.getDrawable(getContext(), R.mipmap.ic_expand_more_black_18dp);
        // mutate gives this drawable its own state, so the alpha of 128 out of 255 doesn't change
        // other users of the same resource.
        rawRight.mutate().setAlpha(128);
        tvSelect.setCompoundDrawables(null,null,rawRight,null);

        // Both name lists start with the catch-all entry, so picking a class before the room lists
        // arrive still gives a valid position list.
        transArray.add("全部位置");
        deviceOtherArray.add("全部位置");

        String[] deviceClassArray = getResources().getStringArray(R.array.device_class);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, deviceClassArray);
        bsDeviceClass.setAdapter(adapter);
        bsDeviceClass.setSelection(0);
        KLog.e("class:"+bsDeviceClass.getPosition());

        bsDeviceClass.setDropDownWidth(ToolDensity.getDisplayWidth(getContext()));
        bsDeviceClass.setDropDownVerticalOffset(0);

        List<String> positionList = new ArrayList<>();
        positionList.add("全部位置");
        positionAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, positionList);
        bsPosition.setAdapter(positionAdapter);
        bsPosition.setSelection(0);
        KLog.e("position:"+bsPosition.getPosition());

        bsPosition.setDropDownWidth(ToolDensity.getDisplayWidth(getContext()));
        bsPosition.setDropDownVerticalOffset(0);

        String[] arrayBy = getResources().getStringArray(R.array.work_order_sort);
        ArrayAdapter<String> byAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, arrayBy);
        bsOrderBy.setAdapter(byAdapter);
        bsOrderBy.setSelection(0);
        KLog.e("orderBy:"+bsOrderBy.getPosition());

        bsOrderBy.setDropDownWidth(ToolDensity.getDisplayWidth(getContext()));
        bsOrderBy.setDropDownVerticalOffset(0);

        // Room lists for types 1, 2 and 3 are requested separately, and each reply arrives through
        // showRoomList.
        switchRoomPresenter.getRoomList("1");
        switchRoomPresenter.getRoomList("2");
        switchRoomPresenter.getRoomList("3");

        mPresenter.getHomeWork(0);
    }

    @Override
    protected void bindListener() {
        srlHomework.setOnRefreshListener(this);
        rvHomeWork.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DiaryWorkBean.ListBean bean = (DiaryWorkBean.ListBean) adapter.getItem(position);
                // Only type 6 and type 9 rows open a screen, and taps on other rows do nothing. A
                // type 6 row also needs a non-empty group id, or the tap is dropped.
                if (6==bean.getType()){
                    String emGroupId = bean.getEmGroupId();
                    if (emGroupId == null || ToolString.isEmpty(emGroupId)){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("chatType", 2);
                    bundle.putString("userId", emGroupId);
                    bundle.putString("orderCode",bean.getCode());
                    bundle.putString("orderPower", bean.getPower());
                    bundle.putString("orderTitle", bean.getTitle());
                    bundle.putInt("type",bean.getType());
                    readyGo(OrderDetailActivity.class, bundle);
                }else if (9==bean.getType()){
                    Bundle bundle = new Bundle();
                    bundle.putString("workcode",bean.getCode());
                    readyGo(OrderInfoActivity.class, bundle);
                }



            }
        });
        rvHomeWork.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                KLog.e();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                KLog.e("adapter_count:" + (homeWorkAdapter.getItemCount() - 1));
                KLog.e("mpresenter:" + mPresenter.getTotalNum());
                // Subtracting one removes the footer, so count is the number of rows loaded and
                // also the footer's adapter position.
                int count = homeWorkAdapter.getItemCount() - 1;
                if (count == 0) {
                    return;
                }
                // Once every row the presenter counts is loaded, the footer shows the end text and
                // no further page is requested.
                if (count == mPresenter.getTotalNum()) {
                    footView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                    tvLoad.setText("没有更多");
                    return;
                }
                int lastPosition = verticalManager.findLastCompletelyVisibleItemPosition();
                KLog.e("lastPosition:" + lastPosition);
                // When the footer is fully on screen, the next page is requested with count as the
                // offset, so 20 loaded rows ask from 20. A running pull-to-refresh blocks this.
                if (lastPosition == count) {
                    if (srlHomework.isRefreshing()) {
                        return;
                    }
                    // onScrolled fires repeatedly, so this flag allows one request at a time.
                    // showHomeWork, or a reload from offset 0, clears it.
                    if (!isLoading) {
                        isLoading = true;
                        KLog.e("isloading");
                        footView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        tvLoad.setText("正在加载中...");
                        mPresenter.getHomeWork(count);
                    }
                }
            }
        });
        bsDeviceClass.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position list is rebuilt for the new class. Class 0 gets only the catch-all
                // entry, class 1 the type-1 room names, and any other class the merged names. The
                // position goes back to the catch-all entry, because the old index would point
                // into a different room list.
                positionAdapter.clear();
                if (position == 0){
                    positionAdapter.add("全部位置");
                } else if (position ==1){
                    positionAdapter.addAll(transArray);
                }else {
                    positionAdapter.addAll(deviceOtherArray);
                }
                positionAdapter.notifyDataSetChanged();
                bsPositionP = 0;
                bsPosition.setSelection(0);
                bsPosition.setText("全部位置");
                // Clearing isLoading makes the offset-0 reply replace the list instead of being
                // appended. The other filter listeners do the same.
                isLoading = false;
                mPresenter.getHomeWork(0);

            }
        });

        bsPosition.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                bsPositionP = position;
                isLoading = false;
                mPresenter.getHomeWork(0);
            }
        });
        bsOrderBy.setOnBetterItemClickListener(new BetterSpinner.OnBetterItemClickListener() {
            @Override
            public void onBetterItemClick(AdapterView<?> parent, View view, int position, long id) {
                isLoading = false;
                mPresenter.getHomeWork(0);
            }
        });
    }

    @OnClick(R.id.tv_select)
    public void selectClick(){
        // Taps while the popup is open are ignored, so it is never shown twice.
        if (!isPopupShowing())
            showPopup();
    }


    @Override
    public boolean isFirstRefresh() {
        // True while the adapter holds no rows, for example before the first reply.
        return homeWorkAdapter.getData().isEmpty();
    }

    @Override
    public void stopRefresh() {
        if (srlHomework != null)
            srlHomework.setRefreshing(false);
    }

    @Override
    public void showHomeWork(List<DiaryWorkBean.ListBean> beanList) {
        // A paged reply is appended, and an empty or null page just hides the footer and leaves
        // the rows as they were. Any other reply replaces the rows and stops the refresh spinner.
        if (isLoading) {
            isLoading = false;
            footView.setVisibility(View.INVISIBLE);
            if (beanList != null && beanList.size() > 0) {
                mWorkList.addAll(beanList);
                homeWorkAdapter.setNewData(mWorkList);
            }
        } else {
            stopRefresh();
            mWorkList = beanList;
           homeWorkAdapter.setNewData(mWorkList);
        }

    }

    private void showPopup(){
        // The popup and its listeners are built once and reused, so radio choices stay checked
        // between openings.
        if(mPopupWindow == null){
            View popupView = View.inflate(getContext(), R.layout.pop_home_work_select,null);
            if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP){
                popupView.setTranslationZ(50.0f);
            }

            RadioGroup rgDegree = (RadioGroup) popupView.findViewById(R.id.rg_degree);
            RadioGroup rgDuration = (RadioGroup) popupView.findViewById(R.id.rg_duration);
            TextView tvReset = (TextView) popupView.findViewById(R.id.tv_reset);


            rbNoReceiving = (RadioButton) popupView.findViewById(R.id.rb_no_receiving);
            rbReceiving = (RadioButton) popupView.findViewById(R.id.rb_receiving);
            rbArrivaled = (RadioButton) popupView.findViewById(R.id.rb_arrivaled);
            rbOperation = (RadioButton) popupView.findViewById(R.id.rb_operation);
            rbWorkOrder = (RadioButton) popupView.findViewById(R.id.rb_work_order);
            rbDone = (RadioButton) popupView.findViewById(R.id.rb_done);
            rbOk = (RadioButton) popupView.findViewById(R.id.rb_ok);

            TextView tvOk = (TextView) popupView.findViewById(R.id.tv_ok);

            rgDegree.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    // clearCheck reports -1, which clears the level filter. Each severity button
                    // maps to 1, 2 or 3.
                    switch (checkedId){
                        case -1:
                            level = "";
                            break;
                        case R.id.rb_serious:
                            level = "1";
                            break;
                        case R.id.rb_urgent:
                            level= "2";
                            break;
                        case R.id.rb_ordinary:
                            level= "3";
                            break;
                        default:
                            break;
                    }
                }
            });

            // The seven status buttons share onCheckedChanged, which keeps only one of them
            // checked.
            rbArrivaled.setOnCheckedChangeListener(this);
            rbDone.setOnCheckedChangeListener(this);
            rbNoReceiving.setOnCheckedChangeListener(this);
            rbOk.setOnCheckedChangeListener(this);
            rbOperation.setOnCheckedChangeListener(this);
            rbReceiving.setOnCheckedChangeListener(this);
            rbWorkOrder.setOnCheckedChangeListener(this);

            rgDuration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                   // Each duration button gives a range as two bounds joined by an underscore, so
                   // rb_level_6 gives 2_6. The -1 sent after clearCheck clears the filter.
                   switch (checkedId){
                       case -1:
                           continueTime="";
                           break;
                       case R.id.rb_level_2:
                           continueTime="0_2";
                           break;
                       case R.id.rb_level_6:
                           continueTime="2_6";
                           break;
                       case R.id.rb_level_24:
                           continueTime="6_24";
                           break;
                       case R.id.rb_level_48:
                           continueTime="24_48";
                           break;
                       default:
                           break;
                   }
                }
            });

            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset only clears the choices and their values, and the list reloads only
                    // when OK is pressed. Status is cleared by hand because unchecking in
                    // onCheckedChanged leaves orderStatus as it was.
                    rgDegree.clearCheck();
                    rgDuration.clearCheck();
                    clearStatusCheck();
                    orderStatus = "";
                }
            });

            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the popup and reloads from offset 0 using the values now held in
                    // level, continueTime and orderStatus.
                    dismissPopup();
                    isLoading = false;
                    mPresenter.getHomeWork(0);
                }
            });

            // The popup is full width, sized to its content and focusable, and it drops down under
            // tvSelect.
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setContentView(popupView);
        }
        mPopupWindow.showAsDropDown(tvSelect);

    }

    private void dismissPopup(){
        if (mPopupWindow != null){
            mPopupWindow.dismiss();
        }
    }

    private boolean isPopupShowing(){
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    @Override
    public String getLevel() {
        return level;
    }

    @Override
    public String getOrderStatus() {
        return orderStatus;
    }

    @Override
    public String getContinueTime() {
        return continueTime;
    }

    @Override
    public String getDeviceClass() {
        // Positions 0 and -1 (nothing picked) both mean no class filter. Otherwise the spinner's
        // text is sent as it is.
        if (bsDeviceClass.getPosition() == 0 || bsDeviceClass.getPosition() == -1){
            return "";
        }
        return bsDeviceClass.getText().toString();
    }

    @Override
    public String getPositionCode() {
        KLog.e("bsPosition:"+bsPositionP);
        // Spinner index 0 is the catch-all entry and sends no code. Index n maps to room n-1, so
        // index 3 gives the code of room 2.
        if (bsPositionP == 0){
            return "";
        }
        // Device class 1 uses the trans rooms, matching the class listener in bindListener.
        if (bsDeviceClass.getPosition() == 1){
            return transList.get(bsPositionP-1).getCode();
        }else {
            return deviceOtherList.get(bsPositionP-1).getCode();
        }
    }

    @Override
    public String getOrderBy() {
        String[] arr = new String[]{"desc", "asc"};
        // Spinner positions 0 and 1 both map to 0, and any later position p becomes p-1. That
        // value splits into a field index p/2 and a direction (even is desc, odd is asc). For
        // example, spinner 4 gives 3, which becomes 1_asc, and spinner 1 gives 0_desc.
        int position = 0;
        if (bsOrderBy.getPosition() == -1 || bsOrderBy.getPosition() == 0){
            position =0;
        }else {
            position = bsOrderBy.getPosition()-1;
        }

        KLog.e("position:"+position);
        KLog.e("count:"+bsOrderBy.getAdapter().getCount());

        // each pair of entries maps to "<field>_desc" / "<field>_asc"
        return position/2+"_"+arr[position%2];
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from offset 0, and clearing isLoading makes showHomeWork replace
        // the rows and stop the spinner.
        isLoading = false;
        mPresenter.getHomeWork(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list reloads whenever the fragment comes back into view after being hidden.
        if (!hidden){
            onRefresh();
        }
    }

    @Override
    public void showRoomList(List<TransRoomBean> list, String deviceType) {
        // A null reply keeps the lists held before.
        if (list ==null){
            return;
        }
        // Type "1" fills the trans lists. Every other type is kept by type, and the other-room
        // lists are rebuilt from all of them.
        if (!"1".equals(deviceType)){
            // Each reply for type 2 or 3 replaces only that type's entry, so a repeated reply does
            // not duplicate its rooms in the merged list.
            otherRoomsByType.put(deviceType, list);
            list = new ArrayList<>();
            for (List<TransRoomBean> typeRooms : otherRoomsByType.values()){
                list.addAll(typeRooms);
            }
        }
        // Names are built in room order after the catch-all entry, so name i+1 matches room i as
        // getPositionCode expects. The new lists reach the position spinner only when a device
        // class is next picked, because positionAdapter is not updated here.
        List<String> strList = new ArrayList<>();
        strList.add("全部位置");
        for (TransRoomBean bean : list){
            strList.add(bean.getName());
        }
        if ("1".equals(deviceType)){
            transList = list;
            transArray = strList;
        }else {
            deviceOtherList = list;
            deviceOtherArray = strList;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        KLog.e(buttonView.getId());
        KLog.e(isChecked);
        // Unchecked events are ignored, including those raised by clearStatusCheck.
        if (!isChecked){
            return;
        }
        // Clearing unchecks this button too, so it is checked again afterwards and ends up the
        // only checked status button. Each button then maps to its own status code.
        clearStatusCheck();
        buttonView.setChecked(true);
        switch (buttonView.getId()){
            case R.id.rb_no_receiving:
                orderStatus="0";
                break;
            case R.id.rb_done:
                orderStatus="2";
                break;
            case R.id.rb_ok:
                orderStatus="7";
                break;
            case R.id.rb_operation:
                orderStatus="5";
                break;
            case R.id.rb_receiving:
                orderStatus = "8";
                break;
            case R.id.rb_work_order:
                orderStatus="6";
                break;
            case R.id.rb_arrivaled:
                orderStatus="4";
                break;
            default:
                break;
        }
        KLog.e(orderStatus);
    }

    public void clearStatusCheck(){
        // The popup must have been built first, because these buttons are only looked up in
        // showPopup.
        rbArrivaled.setChecked(false);
        rbDone.setChecked(false);
        rbNoReceiving.setChecked(false);
        rbOk.setChecked(false);
        rbOperation.setChecked(false);
        rbReceiving.setChecked(false);
        rbWorkOrder.setChecked(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads from offset 0 with isLoading cleared, so the reply replaces the
        // rows.
        isLoading = false;
        mPresenter.getHomeWork(0);
    }
}
