/*
 * Holds one asset type of a station and its cabinets as they come from server data. It also
 * carries per-cabinet photo state that exists only on the device. Each Item has the server fields
 * plus two transient two-slot flag arrays. The UI sets and reads these flags by slot index, and
 * field-based serializers leave them out.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * The cabinets of one asset type in a station.
 */
public class AssetsInputEquipmentBean {

    private String type;
    private List<Item> list;

    public String getType() {
        return type;
    }

    public List<Item> getList() {
        return list;
    }

    /**
     * One cabinet with two photo slots, 0 the outline and 1 the nameplate. Which slots hold a
     * local photo or are marked for deletion is kept on the device only.
     */
    public static class Item {

        private int id;
        private String code;
        private String parent_code;
        private String type;
        private String name;
        private String img_outline1;
        private String img_nameplate;
        /**
         * Transient, so these flags are never written out with the server fields, and each cabinet
         * starts with both slots false.
         */
        private transient boolean[] local = new boolean[2];
        /**
         * Separate from local, so one slot can hold both flags at once; nothing here clears one
         * flag when the other is set.
         */
        private transient boolean[] toDelete = new boolean[2];

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getParent_code() {
            return parent_code;
        }

        public void setParent_code(String parent_code) {
            this.parent_code = parent_code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg_outline1() {
            return img_outline1;
        }

        public void setImg_outline1(String img_outline1) {
            this.img_outline1 = img_outline1;
        }

        public String getImg_nameplate() {
            return img_nameplate;
        }

        public void setImg_nameplate(String img_nameplate) {
            this.img_nameplate = img_nameplate;
        }

        /**
         * position must be 0 or 1, and any other value throws ArrayIndexOutOfBoundsException; the
         * same rule holds for setLocal, isToDelete and setToDelete.
         */
        public boolean isLocal(int position) {
            return local[position];
        }

        public void setLocal(int position, boolean local) {
            this.local[position] = local;
        }

        public boolean isToDelete(int position) {
            return toDelete[position];
        }

        public void setToDelete(int position, boolean toDelete) {
            this.toDelete[position] = toDelete;
        }
    }
}
