/*
 * Holds test results under the nested DataBean, and the outer class has no members of its own. The
 * DataBean mixes text readings, two int values, four boolean pass flags, a PictureListBean list
 * and a list of tool info strings, all read-only.
 */
package com.teldavia.worker.model.bean.neworder;

import java.util.List;

/**
 * Test results of a work order item; getSafeToolException answers with the DataBean.
 */
public class SafeToolBean {
    public static class DataBean {
        private String createUserName;
        private String createTime;
        private String location;
        /**
         * Temperature and humidity stay as text, so their units and number format are whatever the
         * data supplies.
         */
        private String temperature;
        private String humidity;
        private String remark;
        private String conclusion;
        /**
         * quantity and exterior are primitive ints that read 0 when absent.
         */
        private int quantity;
        private int exterior;
        /**
         * The voltage, time, current, resistance and length readings are all strings, so compare
         * them only after parsing.
         */
        private String ratedVoltage;
        private String withstandVoltage;
        private String withstandTime;
        private String leakCurrent;
        private String loopResistance;
        private String verifyLength;
        /**
         * The four pass flags use get-prefixed getters rather than is-prefixed ones, and each
         * reads false when absent, which looks the same as a failed check.
         */
        private boolean passWithstandVoltage;
        private boolean passRunVoltage;
        private boolean passLeakCurrent;
        private boolean passLoopResistance;
        /**
         * Reuses PictureListBean, so each picture is a single url string.
         */
        private List<PictureListBean> pictureList;
        private List<String> toolInfo;

        public String getCreateUserName() {
            return createUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLocation() {
            return location;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getRemark() {
            return remark;
        }

        public String getConclusion() {
            return conclusion;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getExterior() {
            return exterior;
        }

        public String getRatedVoltage() {
            return ratedVoltage;
        }

        public String getWithstandVoltage() {
            return withstandVoltage;
        }

        public String getWithstandTime() {
            return withstandTime;
        }

        public String getLeakCurrent() {
            return leakCurrent;
        }

        public String getLoopResistance() {
            return loopResistance;
        }

        public String getVerifyLength() {
            return verifyLength;
        }

        public boolean getPassWithstandVoltage() {
            return passWithstandVoltage;
        }

        public boolean getPassRunVoltage() {
            return passRunVoltage;
        }

        public boolean getPassLeakCurrent() {
            return passLeakCurrent;
        }

        public boolean getPassLoopResistance() {
            return passLoopResistance;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public List<String> getToolInfo() {
            return toolInfo;
        }
    }
}
