/*
 * Describes a delivery as four read-only text values plus one nested ProblemGatherBean, which
 * groups a problem description, a handling scheme and a list of picture addresses.
 */
package com.teldavia.worker.model.bean.neworder;

import java.util.List;

/**
 * The delivery record of an order.
 */
public class DeliverBean {

    private String transName;
    private String implementerTeamUser;
    private String leaveCheck;
    private String comprehensiveEvaluation;
    /**
     * Stays null until filled, so callers must check it before reading the nested fields.
     */
    private ProblemGatherBean problemGather;

    public String getTransName() {
        return transName;
    }

    public String getImplementerTeamUser() {
        return implementerTeamUser;
    }

    public String getLeaveCheck() {
        return leaveCheck;
    }

    public String getComprehensiveEvaluation() {
        return comprehensiveEvaluation;
    }

    public ProblemGatherBean getProblemGather() {
        return problemGather;
    }

    public static class ProblemGatherBean {

        private String description;
        private String manageScheme;
        /**
         * The picture addresses are plain strings, and getPictureUrls returns the held list
         * itself, so callers share it with this bean.
         */
        private List<String> pictureUrls;

        public String getDescription() {
            return description;
        }

        public String getManageScheme() {
            return manageScheme;
        }

        public List<String> getPictureUrls() {
            return pictureUrls;
        }
    }
}
