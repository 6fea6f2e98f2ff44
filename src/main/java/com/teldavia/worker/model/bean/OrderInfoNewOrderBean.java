/*
 * Holds a new work order's details in DataBean: title, type, creator, times, address, location,
 * description, picture and its equipment lines. Each equipment line keeps quantity and unit price
 * as doubles. getSubtotal turns the pair into an exact decimal product, so subtotals summed with
 * BigDecimal.add do not pick up the rounding drift of adding doubles.
 */
package com.teldavia.worker.model.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * A new work order; getNewOrderInfo answers with the DataBean.
 */
public class OrderInfoNewOrderBean {
    public static class DataBean {
        private String code;
        private String title;
        private String typeName;
        private String creatorName;
        private String createTime;
        /**
         * createTime and predictFinishTime are kept as text; nothing in this class parses or
         * compares them.
         */
        private String predictFinishTime;
        private String address;
        private String location;
        private String description;
        private String picture;
        private List<WorkOrderEquipmentListBean> workOrderEquipmentList;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPredictFinishTime() {
            return predictFinishTime;
        }

        public String getAddress() {
            return address;
        }

        public String getLocation() {
            return location;
        }

        public String getDescription() {
            return description;
        }

        public String getPicture() {
            return picture;
        }

        public List<WorkOrderEquipmentListBean> getWorkOrderEquipmentList() {
            return workOrderEquipmentList;
        }

        public static class WorkOrderEquipmentListBean {
            /**
             * This is a double, so fractional quantities such as 2.5 are accepted.
             */
            private double equipmentNumber;
            private double price;

            public double getEquipmentNumber() {
                return equipmentNumber;
            }

            public double getPrice() {
                return price;
            }

            // Quantity times unit price, in decimal, so 3 × 19.9 gives 59.7.
            public BigDecimal getSubtotal() {
                // valueOf goes through Double.toString, so each factor keeps its short decimal
                // form rather than its binary fraction. The product's scale is the sum of the two
                // scales, so 3.0 and 19.9 give 59.70, with two places. A NaN or infinite quantity
                // or price makes valueOf throw NumberFormatException.
                return BigDecimal.valueOf(equipmentNumber).multiply(BigDecimal.valueOf(price));
            }
        }
    }
}
