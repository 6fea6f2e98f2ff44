package com.teldavia.worker.model.bean.neworder;

/**
 * One entry of the team building log.
 */
public class BuildTeamLogBean {

    private String action;
    private String createTime;

    public String getAction() {
        return action;
    }

    public String getCreateTime() {
        return createTime;
    }
}
