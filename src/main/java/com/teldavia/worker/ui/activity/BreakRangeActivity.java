/*
 * Shows the outage range of a distribution area as a tree of switch nodes and, in "active" mode,
 * lets the user turn the current selection into safety measures. The presenter fetches the node
 * records. The success callback flattens the nested records into Dept nodes, sorts them with
 * NodeHelper and passes them to the tree adapter through a shared linked list. Confirming in the
 * dialog rebuilds a JSON list of orderID and switchState pairs from the adapter's nodes and gives
 * it to the presenter to save, after which the button is hidden. After the first layout, marker
 * images are placed under two phrases of the tips text.
 */
package com.teldavia.worker.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.hyphenate.util.DensityUtil;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.presenter.BreakRangePresenter;
import com.teldavia.worker.presenter.contract.BreakRangeContract;
import com.teldavia.worker.ui.dialog.ConfirmDialog;
import com.teldavia.worker.widget.TreeView.Dept;
import com.teldavia.worker.widget.TreeView.Node;
import com.teldavia.worker.widget.TreeView.NodeHelper;
import com.teldavia.worker.widget.TreeView.NodeTreeAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 停电范围
 */

public class BreakRangeActivity extends PresenterActivity<BreakRangePresenter> implements BreakRangeContract.View {


    @BindView(R.id.break_range_list)
    ListView breakRangeList;
    @BindView(R.id.break_range_make_safe_measure)
    TextView makeSafeMeasure;
    @BindView(R.id.break_range_tips)
    TextView breakRangeTips;
    @BindView(R.id.break_range_tips_iv1)
    ImageView breakRangeTipsIv1;
    @BindView(R.id.break_range_tips_iv2)
    ImageView breakRangeTipsIv2;
    @BindView(R.id.break_range_tips_iv3)
    ImageView breakRangeTipsIv3;
    @BindView(R.id.break_range_tips_fl)
    FrameLayout breakRangeTipsFl;


    /**
     * The adapter receives this list object, and the success callback appends to it before
     * notifying the adapter.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    private NodeTreeAdapter mAdapter;

    /**
     * 台区编号
     */
    private String distributionCode;
    /**
     * 操作票编号
     */
    private String workOrderCode;
    /**
     * 操作来源 show / activeshow / active
     */
    private String type;

    /**
     * 存放数据
     */
    private List<Node> data = new ArrayList<>();

    /**
     * The request payload for saveWorkOrderBom, emptied and rebuilt on each confirmation.
     */
    private List<JsonObject> safeMeasureData = new ArrayList<>();

    /**
     * Guards the global layout callback so that the markers are positioned only once, on the first
     * layout pass.
     */
    private boolean finishDraw = false;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        distributionCode = extras.getString("distributionCode");
        workOrderCode = extras.getString("workOrderCode");
        type = extras.getString("type");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_break_range;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        setString();
        mAdapter = new NodeTreeAdapter(this, breakRangeList, mLinkedList, type);
        breakRangeList.setAdapter(mAdapter);
        // type must be non-null, because a switch on a null String throws NullPointerException,
        // and a value outside the three cases fetches nothing. Only "active" queries without a
        // work order code and shows the button that generates safety measures.
        switch (type){
            case "show":
                mPresenter.getWorkOrderBomList(distributionCode,workOrderCode);
                makeSafeMeasure.setVisibility(View.INVISIBLE);
                break;
            case "activeshow":
                mPresenter.getWorkOrderBomList(distributionCode,workOrderCode);
                makeSafeMeasure.setVisibility(View.INVISIBLE);
                break;
            case "active":
                mPresenter.getWorkOrderBomList(distributionCode,null);
                makeSafeMeasure.setVisibility(View.VISIBLE);
                break;
        }

    }

    private void setString() {
        ViewTreeObserver vto = breakRangeTips.getViewTreeObserver();
        // Positions are read in a global layout callback because getX, getY, getLeft and getRight
        // only hold real values after layout. The callback fires on every layout pass and stays
        // registered.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!finishDraw) {
                    float textSize = breakRangeTips.getTextSize();
                    float left = breakRangeTips.getX();
                    float top = breakRangeTips.getY();
                    // The placement assumes every character is textSize pixels wide, so a phrase
                    // starting at character 5 with 40px text sits 200px right of the view's x.
                    // Markers are placed 13dp below the top of their line.
                    float text1Left = breakRangeTips.getText().toString().indexOf("断电顺序") * textSize + left;
                    float text1Top = DensityUtil.dip2px(BreakRangeActivity.this, 13) + top;
                    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) breakRangeTipsIv1.getLayoutParams();
                    layoutParams1.leftMargin = (int) text1Left;
                    layoutParams1.topMargin = (int) text1Top;
                    breakRangeTipsIv1.setLayoutParams(layoutParams1);

                    int secondPhraseIndex = breakRangeTips.getText().toString().indexOf("规范操作");
                    // charsPerLine is how many characters fit on one line at textSize width.
                    int charsPerLine = ((int) ((breakRangeTips.getRight() - breakRangeTips.getLeft()) / textSize));
                    // Here the whole phrase lies past the end of the first line, so the offset
                    // counts characters beyond that end. For example, charsPerLine 20 and
                    // secondPhraseIndex 23 put the marker three characters in and one line height
                    // lower, and the third marker is not needed.
                    if (secondPhraseIndex >= charsPerLine) {
                        float text3Top = DensityUtil.dip2px(BreakRangeActivity.this, 13) + top
                                + breakRangeTips.getLineHeight();
                        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) breakRangeTipsIv2.getLayoutParams();
                        layoutParams3.leftMargin = (int) (left + textSize * (secondPhraseIndex - charsPerLine));
                        layoutParams3.topMargin = (int) text3Top;
                        breakRangeTipsIv2.setLayoutParams(layoutParams3);
                        breakRangeTipsIv3.setVisibility(View.GONE);
                    } else if (secondPhraseIndex + 4 <= charsPerLine) {
                        float text2Top = DensityUtil.dip2px(BreakRangeActivity.this, 13) + top;
                        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) breakRangeTipsIv2.getLayoutParams();
                        layoutParams2.leftMargin = (int) (left + secondPhraseIndex * textSize);
                        layoutParams2.topMargin = (int) text2Top;
                        breakRangeTipsIv2.setLayoutParams(layoutParams2);
                        breakRangeTipsIv3.setVisibility(View.GONE);
                    } else {
                        float text2Top = DensityUtil.dip2px(BreakRangeActivity.this, 13) + top;
                        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) breakRangeTipsIv2.getLayoutParams();
                        layoutParams2.leftMargin = (int) (left + secondPhraseIndex * textSize);
                        layoutParams2.topMargin = (int) text2Top;
                        // The phrase wraps. Each marker's width is treated as four characters and
                        // cut to the part on its line, e.g. charsPerLine 20 and secondPhraseIndex 18
                        // give two quarters here and two quarters on the next line.
                        layoutParams2.width = (layoutParams2.width / 4) * (charsPerLine - secondPhraseIndex);
                        layoutParams2.height = DensityUtil.dip2px(BreakRangeActivity.this, 7);
                        breakRangeTipsIv2.setLayoutParams(layoutParams2);

                        float text3Top = DensityUtil.dip2px(BreakRangeActivity.this, 13) + top
                                + breakRangeTips.getLineHeight();
                        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) breakRangeTipsIv3.getLayoutParams();
                        layoutParams3.leftMargin = (int) left;
                        layoutParams3.topMargin = (int) text3Top;
                        layoutParams3.width = (layoutParams3.width / 4) * (secondPhraseIndex + 4 - charsPerLine);
                        layoutParams3.height = DensityUtil.dip2px(BreakRangeActivity.this, 7);
                        breakRangeTipsIv3.setLayoutParams(layoutParams3);
                    }
                    // Set once the markers are placed, so later layout passes change nothing.
                    finishDraw = true;
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void getWorkOrderBomListSuccess(JsonDataResponse response) {
        // The response data arrives in Gson's untyped form, as a list of LinkedTreeMap records.
        addNode((ArrayList<LinkedTreeMap<String, Object>>) response.getData());
        // Sorting happens only after every record, nested ones included, has been added to data.
        mLinkedList.addAll(NodeHelper.sortNodes(data));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveWorkOrderBomSuccess(JsonDataResponse response) {
        // Hiding the button stops the measures from being generated a second time from this
        // screen.
        makeSafeMeasure.setVisibility(View.INVISIBLE);

    }


    /**
     * Adds each record and then, depth first, its workOrderBoms children, so a parent always comes
     * before its subtree in data. Gson stores JSON numbers as Double in untyped maps, which is why
     * the values are cast to Double before intValue. Every record needs orderID, parentID,
     * switchState and a non-null workOrderBoms list, or a NullPointerException is thrown.
     */
    private void addNode(ArrayList<LinkedTreeMap<String, Object>> list) {
        for (int i = 0; i < list.size(); i++) {
            LinkedTreeMap<String, Object> map = list.get(i);
            Double orderID = (Double) map.get("orderID");
            String customName = (String) map.get("customName");
            Double parentID = (Double) map.get("parentID");
            Double switchState = (Double) map.get("switchState");
            data.add(new Dept(orderID.intValue(), parentID.intValue(),
                    customName, switchState.intValue()));

            ArrayList<LinkedTreeMap<String, Object>> workOrderBoms = (ArrayList<LinkedTreeMap<String, Object>>) map.get("workOrderBoms");
            if (workOrderBoms.size() != 0) {
                addNode(workOrderBoms);
            }
        }
    }

    /**
     * One handler serves both buttons: the generate button asks for confirmation first, and the
     * view button opens the safety measure screen.
     */
    @OnClick({R.id.break_range_make_safe_measure, R.id.break_range_cat_safe_measure})
    public void OnClicked(View view) {
        switch (view.getId()) {
            case R.id.break_range_make_safe_measure:
                Tips();
                break;
            case R.id.break_range_cat_safe_measure:
                intentToSafeMeasure();
                break;
        }
    }

    /**
     * Calls jsonString on each node of the adapter's nodeLinkedList, in list order, appending the
     * results to safeMeasureData.
     */
    private void safeMeasureData() {
        int size = mAdapter.nodeLinkedList.size();
        for (int i = 0; i < size; i++) {
            jsonString(mAdapter.nodeLinkedList.get(i));
        }
    }

    /**
     * A node with children adds one entry per child and recurses into any child that has children
     * of its own, but adds none for itself; a childless node adds its own entry. switchState is 0
     * when the node is selected and 1 otherwise, so a selected node with id 7 gives
     * {"orderID":7,"switchState":0}. get_id must return an Integer for the casts to succeed.
     */
    private void jsonString(Node node) {

        if (node.get_childrenList().size() != 0) {
            List<Node> children = node.get_childrenList();
            for (int i = 0; i < children.size(); i++) {
                Node node1 = children.get(i);
                JsonObject json = new JsonObject();
                json.addProperty("orderID", (Integer) node1.get_id());
                if (node1.isSelected() != true) {
                    json.addProperty("switchState", 1);
                }
                if (node1.isSelected() == true) {
                    json.addProperty("switchState", 0);
                }
                safeMeasureData.add(json);
                if (node1.get_childrenList().size() != 0) {
                    jsonString(node1);
                }
            }
        } else {
            JsonObject json = new JsonObject();
            json.addProperty("orderID", (Integer) node.get_id());
            if (!node.isSelected()) {
                json.addProperty("switchState", 1);
            }
            if (node.isSelected()) {
                json.addProperty("switchState", 0);
            }
            safeMeasureData.add(json);
        }
    }

    private void intentToSafeMeasure() {
        Intent intent = new Intent(this, SafeMeasureActivity.class);
        intent.putExtra("workOrderCode", workOrderCode);
        startActivity(intent);
    }

    private void Tips() {
        // Saving waits for confirmation because the dialog warns that the measures cannot be
        // changed once generated; the left button only dismisses the dialog.
        final ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setContent("是否确定生成安全措施？\n一旦生成不可更改")
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                })
                .setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // Calling removeAll with the list itself empties it, so repeated
                        // confirmations do not stack entries from earlier attempts.
                        safeMeasureData.removeAll(safeMeasureData);
                        safeMeasureData();
                        // List.toString joins each JsonObject's JSON text as "[a, b]", which
                        // yields a JSON array string.
                        mPresenter.saveWorkOrderBom(workOrderCode, safeMeasureData.toString());

                    }
                }).show(getSupportFragmentManager(), "BreakRangeActivity");
    }

}
