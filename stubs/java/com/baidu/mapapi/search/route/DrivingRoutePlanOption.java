// Stand-in for Baidu map SDK's DrivingRoutePlanOption (SDK not served; its search engine is remote and native).
package com.baidu.mapapi.search.route;

public class DrivingRoutePlanOption {

    PlanNode from, to;

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
