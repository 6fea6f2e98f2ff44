/*
 * Shows one repair ticket's details in a fragment, taking the ticket from the fragment arguments.
 * newInstance stores the ticket under ORDER_INFO, and initEventAndData reads it back to fill the
 * text views, turn the ticket-type and level codes into labels, hide empty sections, and load
 * comma-separated picture URLs into a grid. Tapping a picture opens a full-image screen with the
 * tapped index and the adapter's URL list. Tapping the location row checks two location
 * permissions, asking for them after an explanation dialog when they are missing, and then opens
 * the map screen. The map screen gets the two position values that initEventAndData saved in
 * fields, so toLoc does nothing until that setup has run.
 */
package com.teldavia.worker.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseFragment;
import com.teldavia.worker.model.bean.RepairTicketBean;
import com.teldavia.worker.ui.activity.BigImageActivity;
import com.teldavia.worker.ui.activity.TourLocationBaiduActivity;
import com.teldavia.worker.ui.adapter.ShowPicAdapter;
import com.teldavia.worker.util.PermisionAlert;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;

import rx.functions.Action1;

public class OrderInfoNewFragment extends BaseFragment {


    /**
     * Bundle key shared by newInstance, which writes the ticket, and initEventAndData, which reads
     * it; renaming it on one side only leaves orderInfo null.
     */
    public static final String ORDER_INFO = "OrderInfoNew";

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_switch_name)
    TextView tvSwitchName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_repair_time)
    TextView tvRepairTime;
    @BindView(R.id.tv_handle_time)
    TextView tvHandleTime;
    @BindView(R.id.tv_text_addr)
    TextView tvTextAddr;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.tv_text_describe)
    TextView tvTextDescribe;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.ll_new_picture)
    LinearLayout llNewPicture;
    @BindView(R.id.gv_new_picture)
    GridView gvNewPicture;
    @BindView(R.id.scene_charge)
    TextView sceneCharge;
    @BindView(R.id.sence_charge_contact)
    TextView sceneChargeContact;
    @BindView(R.id.repair_type)
    TextView repairType;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.check_person)
    TextView checkPerson;
    @BindView(R.id.check_content)
    TextView checkContent;
    @BindView(R.id.tv_handle_todotime)
    TextView todoTime;


    private ShowPicAdapter showNewPicAdapter;    //报送图片设置
    private RepairTicketBean orderInfo; //工单数据
    /**
     * Raw position value from the ticket; it stays null until initEventAndData runs, and toLoc
     * uses null as the signal to do nothing.
     */
    private String location;
    /**
     * Readable position text from the ticket, sent to the map screen next to location; it may be
     * null even when location is not.
     */
    private String position;

    /**
     * The ticket travels in the arguments Bundle rather than a field, so it comes back when the
     * framework recreates the fragment from its arguments.
     */
    public static OrderInfoNewFragment newInstance(RepairTicketBean orderInfoBean) {
        OrderInfoNewFragment orderInfoFragment = new OrderInfoNewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ORDER_INFO, orderInfoBean);
        orderInfoFragment.setArguments(bundle);
        return orderInfoFragment;
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info_new;
    }

    @Override
    protected void initEventAndData() {
        // With no arguments, for example when the fragment is built without newInstance, orderInfo
        // stays null and every view keeps its layout defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderInfo = (RepairTicketBean) bundle.getSerializable(ORDER_INFO);
        }
        if(orderInfo!=null){
            tvName.setText(orderInfo.getMangeName() == null ? "" : orderInfo.getMangeName());
            tvNumber.setText(orderInfo.getShowCode() == null ? "" : orderInfo.getShowCode());
            tvRepairTime.setText(orderInfo.getSubmitTime() == null ? "" : orderInfo.getSubmitTime());
            tvAddr.setText(orderInfo.getPositionContent() == null ? "" : orderInfo.getPositionContent());
            tvDescription.setText(orderInfo.getDescription() == null ? "" : orderInfo.getDescription());
            tvHandleTime.setText(orderInfo.getCheckTime());
            todoTime.setText(orderInfo.getExpectedTime());
            tvSwitchName.setText(orderInfo.getTransName() == null ? "" : orderInfo.getTransName());
            sceneCharge.setText(orderInfo.getSceneDirector());
            sceneChargeContact.setText(orderInfo.getSceneDirectorPhone());
            orderType.setText(orderInfo.getRepairType());
            checkPerson.setText(orderInfo.getCheckUser());
            checkContent.setText(orderInfo.getCheckDescription());

            // The repairType view gets a label derived from ticketType, while getRepairType goes
            // to orderType above. Codes other than "1" and "3", or a null code, leave repairType
            // with its layout text.
            String ticketType = orderInfo.getTicketType();  //工单类型，区分箱变和配电室
            if(ticketType!=null){
                if(ticketType.equals("1")){
                    repairType.setText("配电室故障");
                }else if(ticketType.equals("3")){
                    repairType.setText("箱变故障");
                }
            }



            // The whole description row is hidden when the text is null or empty, not just the
            // text view.
            if (orderInfo.getDescription() == null || "".equals(orderInfo.getDescription())) {
                rlDescribe.setVisibility(View.GONE);
            }

            // Levels "1" and "2" share the same label text and differ only in color; "3" gets a
            // different label and a grey color. Any other code leaves the label's text and color
            // as laid out.
            if (orderInfo.getLevel().equals("1")) {
                tvLevel.setText("紧急");
                tvLevel.setTextColor(App.getInstance().getResources().getColor(R.color.Cr_fb2929));
            } else if (orderInfo.getLevel().equals("2")) {
                tvLevel.setText("紧急");
                tvLevel.setTextColor(App.getInstance().getResources().getColor(R.color.Cr_8828a8));
            } else if (orderInfo.getLevel().equals("3")) {
                tvLevel.setText("一般");
                tvLevel.setTextColor(App.getInstance().getResources().getColor(R.color.Cr_666666));
            }

            // Both values are copied into fields so that toLoc and goToLoc can run later, after
            // the click, without reading orderInfo again.
            position = orderInfo.getPositionContent();
            location = orderInfo.getPosition();

            showNewPicAdapter = new ShowPicAdapter(getActivity());
            gvNewPicture.setAdapter(showNewPicAdapter);
            gvNewPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("POSITION", position);
                    KLog.d("position: " + position + ", size: " + showNewPicAdapter.getList().size());
                    bundle.putStringArrayList("URLS", showNewPicAdapter.getURLList());
                    OrderInfoNewFragment.this.readyGo(BigImageActivity.class, bundle);
                }
            });
            // For "a.jpg,b.jpg" the grid gets two items. String.split drops trailing empty pieces,
            // so "a.jpg," gives one item, but "a.jpg,,b.jpg" keeps an empty middle item. Clearing
            // the adapter before adding keeps items from doubling if this code runs again.
            String picture = orderInfo.getPicture();
            ArrayList<String> newpath = new ArrayList<>();
            if (picture != null && !picture.isEmpty()) {
                String[] split = picture.split(",");
                for (int i = 0; i < split.length; i++) {
                    newpath.add(split[i]);
                }
                showNewPicAdapter.clear();
                showNewPicAdapter.addItems(newpath);
                showNewPicAdapter.notifyDataSetChanged();
            }else {
                llNewPicture.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Goes straight to the map only when both permissions are already held. Otherwise it shows the
     * explanation dialog first, and it makes the system request only after the user acknowledges
     * that dialog.
     */
    @OnClick({R.id.rl_location})
    public void toLoc(){
        if (location != null) {
            if (PermisionUtils.Permision(getActivity(), getActivity(), Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)&&PermisionUtils.Permision(getActivity(), getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                goToLoc();
            } else {
                PermisionAlert.showPermissionExplanationDialog(getActivity() ,"权限使用提示", "电安心巡视端需要访问您的定位权限，用于地理位置展示、地图导航功能", new PermisionAlert.PermissionCallback() {
                    @Override
                    public void onPermissionAcknowledged() {
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        // requestEach emits one Permission per requested name, so call runs once
                        // for each of the two, and the fine location grant calls goToLoc.
                        rxPermissions.requestEach(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(new Action1<Permission>() {
                                    @Override
                                    public void call(Permission permission) {
                                        // Only the fine-location result leads to goToLoc. If
                                        // extra-commands is denied but fine location is granted,
                                        // the map still opens and one denial toast is also shown.
                                        // Both denial branches show the same toast.
                                        if (permission.granted) {
                                            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission.name)) {
                                                goToLoc();
                                            }
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                        } else {
                                            ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                                        }
                                    }
                                });
                    }
                });
            }
        }
    }


    @Override
    protected void bindListener() {

    }
    /**
     * Sends location and position under the keys "location" and "position". When it is reached
     * from toLoc, location is non-null, but position may be null.
     */
    private void goToLoc() {
        Bundle bundle = new Bundle();
        bundle.putString("location",location);
        bundle.putString("position",position);
        readyGo(TourLocationBaiduActivity.class,bundle);
    }

}
