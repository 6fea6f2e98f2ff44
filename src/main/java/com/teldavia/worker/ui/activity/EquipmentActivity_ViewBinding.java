/*
 * Binds EquipmentActivity's title, image, three buttons and list from a root view, and attaches
 * the three buttons to toRepair, toRecord and toCom. unbind nulls every field and detaches those
 * listeners.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class EquipmentActivity_ViewBinding implements Unbinder {
    private EquipmentActivity target;

    /**
     * Kept only so unbind can remove the click listeners from the same view instances.
     */
    private View btRepairView;
    private View btRecordView;
    private View btOriginalView;

    public EquipmentActivity_ViewBinding(EquipmentActivity target) {
        // Without an explicit root, lookups search the activity window's decor view, which covers
        // its whole content.
        this(target, target.getWindow().getDecorView());
    }

    public EquipmentActivity_ViewBinding(final EquipmentActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivEquip = Utils.findRequiredViewAsType(source, R.id.iv_equip, "field 'ivEquip'", ImageView.class);
        // Fetched as a View first so that one instance feeds both the field cast and the listener.
        // A missing id or a wrong view type fails the binding here.
        view = Utils.findRequiredView(source, R.id.bt_repair, "field 'btRepair' and method 'toRepair'");
        target.btRepair = Utils.castView(view, R.id.bt_repair, "field 'btRepair'", Button.class);
        btRepairView = view;
        // Debounced listener: a tap that follows another too quickly is ignored, so a fast double
        // tap opens RepairActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toRepair();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_record, "field 'btRecord' and method 'toRecord'");
        target.btRecord = Utils.castView(view, R.id.bt_record, "field 'btRecord'", Button.class);
        btRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_original, "field 'btOriginal' and method 'toCom'");
        target.btOriginal = Utils.castView(view, R.id.bt_original, "field 'btOriginal'", Button.class);
        btOriginalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCom();
            }
        });
        // The list has no click handler, so it is found in a single typed step.
        target.rcvEquip = Utils.findRequiredViewAsType(source, R.id.rcv_equip, "field 'rcvEquip'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EquipmentActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivEquip = null;
        target.btRepair = null;
        target.btRecord = null;
        target.btOriginal = null;
        target.rcvEquip = null;

        // Detaching the listeners keeps later taps from reaching the activity after its fields
        // have been nulled.
        btRepairView.setOnClickListener(null);
        btRepairView = null;
        btRecordView.setOnClickListener(null);
        btRecordView = null;
        btOriginalView.setOnClickListener(null);
        btOriginalView = null;
    }
}
