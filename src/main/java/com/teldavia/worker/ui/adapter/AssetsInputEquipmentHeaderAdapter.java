/*
 * Adds nothing to VideoListItemTitleAdapter; the given title is handed straight to it.
 */
package com.teldavia.worker.ui.adapter;

/**
 * 资产录入中一类设备的标题行,同VideoListItemTitleAdapter
 */
public class AssetsInputEquipmentHeaderAdapter extends VideoListItemTitleAdapter {

    public AssetsInputEquipmentHeaderAdapter(String title) {
        super(title);
    }
}
