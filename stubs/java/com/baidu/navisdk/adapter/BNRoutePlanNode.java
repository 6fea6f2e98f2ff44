// Stand-in for Baidu navi SDK's BNRoutePlanNode (SDK not served; its navigation engine is native): a route point.
package com.baidu.navisdk.adapter;

public class BNRoutePlanNode {

    private double longitude, latitude;

    public static class Builder {

        private final BNRoutePlanNode node = new BNRoutePlanNode();

        public Builder longitude(double longitude) {
            node.longitude = longitude;
            return this;
        }

        public Builder latitude(double latitude) {
            node.latitude = latitude;
            return this;
        }

        public BNRoutePlanNode build() {
            return node;
        }
    }
}
