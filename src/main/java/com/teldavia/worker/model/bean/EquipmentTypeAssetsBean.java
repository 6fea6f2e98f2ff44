/*
 * Groups the asset types with their photo lists. Each DataBean holds an asset code and a list of
 * ImgListBean entries. Every field has a setter, so these beans can be built or edited in code as
 * well as read from server data. The flag fields are "1"/"0" strings, not booleans.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * Has no fields or methods of its own; it only encloses DataBean.
 */
public class EquipmentTypeAssetsBean {

    /**
     * One asset with its photo slots.
     */
    public static class DataBean {

        private String code;
        /**
         * Null until set or supplied by the data, so check it before iterating.
         */
        private List<ImgListBean> img_list;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        public void setImg_list(List<ImgListBean> img_list) {
            this.img_list = img_list;
        }

        /**
         * img_dispatch and img_nameplate are "1" or "0".
         */
        public static class ImgListBean {

            private String img_name;
            private String img_url;
            /**
             * Compare it with "1" as a string; a null value matches neither "1" nor "0".
             */
            private String img_dispatch;
            private String img_nameplate;

            public String getImg_name() {
                return img_name;
            }

            public void setImg_name(String img_name) {
                this.img_name = img_name;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getImg_dispatch() {
                return img_dispatch;
            }

            public void setImg_dispatch(String img_dispatch) {
                this.img_dispatch = img_dispatch;
            }

            public String getImg_nameplate() {
                return img_nameplate;
            }

            public void setImg_nameplate(String img_nameplate) {
                this.img_nameplate = img_nameplate;
            }
        }
    }
}
