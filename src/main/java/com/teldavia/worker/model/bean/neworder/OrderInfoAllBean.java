/*
 * Gathers one work order's progress into a single object: a numeric state id, a list of node auth
 * strings, and one nested bean per stage, from basics and receiving through sign-in, team,
 * implementation, finish, acceptance and appraisal. Each stage is a static nested class with
 * read-only fields. Stages absent from the data stay null, so callers must check each getter's
 * result before reading into it.
 */
package com.teldavia.worker.model.bean.neworder;

import java.util.List;

/**
 * A work order with all its steps (workOrderProgress).
 */
public class OrderInfoAllBean {
    /**
     * stateId is a primitive int that reads 0 when absent, and nothing in this class ties its
     * value to which stage beans are filled.
     */
    private int stateId;
    /**
     * Kept as plain strings, and getNodeAuthInfo returns this list itself, not a copy.
     */
    private List<String> nodeAuthInfo;
    private OrderBasicsBean orderBasics;
    private OrderReceivingBean orderReceiving;
    private OrderSignBean orderSign;
    /**
     * Unlike the other stages this is a list, with one OrderTeamBean per member carrying only a
     * user name.
     */
    private List<OrderTeamBean> orderTeam;
    private OrderImplementBean orderImplement;
    private OrderOverBean orderOver;
    private OrderAcceptBean orderAccept;
    private OrderAppraiseBean orderAppraise;

    public int getStateId() {
        return stateId;
    }

    public List<String> getNodeAuthInfo() {
        return nodeAuthInfo;
    }

    public OrderBasicsBean getOrderBasics() {
        return orderBasics;
    }

    public OrderReceivingBean getOrderReceiving() {
        return orderReceiving;
    }

    public OrderSignBean getOrderSign() {
        return orderSign;
    }

    public List<OrderTeamBean> getOrderTeam() {
        return orderTeam;
    }

    public OrderImplementBean getOrderImplement() {
        return orderImplement;
    }

    public OrderOverBean getOrderOver() {
        return orderOver;
    }

    public OrderAcceptBean getOrderAccept() {
        return orderAccept;
    }

    public OrderAppraiseBean getOrderAppraise() {
        return orderAppraise;
    }

    /**
     * The basics stage: title, show code, type, creation and expected times, and the trans code
     * and name, all as text.
     */
    public static class OrderBasicsBean {
        private String title;
        private String showCode;
        private String typeName;
        private String createTime;
        private String expectedTime;
        private String transCode;
        private String transName;

        public String getTitle() {
            return title;
        }

        public String getShowCode() {
            return showCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExpectedTime() {
            return expectedTime;
        }

        public String getTransCode() {
            return transCode;
        }

        public String getTransName() {
            return transName;
        }
    }

    /**
     * The receiving stage: who took the order, their company, when they took it, the expected
     * arrival time and a comment, all as text.
     */
    public static class OrderReceivingBean {
        private String title;
        private String siteLeader;
        private String siteLeaderPhone;
        private String receiveUser;
        private String receiveUserName;
        private String companyName;
        private String receiveTime;
        private String expectArriveTime;
        private String comment;

        public String getTitle() {
            return title;
        }

        public String getSiteLeader() {
            return siteLeader;
        }

        public String getSiteLeaderPhone() {
            return siteLeaderPhone;
        }

        public String getReceiveUser() {
            return receiveUser;
        }

        public String getReceiveUserName() {
            return receiveUserName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getExpectArriveTime() {
            return expectArriveTime;
        }

        public String getComment() {
            return comment;
        }
    }

    /**
     * The sign-in stage keeps realSignCount and mustSignCount as separate ints, so 2 of 3 signed
     * reads as realSignCount 2 and mustSignCount 3; nothing here compares them.
     */
    public static class OrderSignBean {
        private String signAddress;
        private int signState;
        private int realSignCount;
        private int mustSignCount;

        public String getSignAddress() {
            return signAddress;
        }

        public int getSignState() {
            return signState;
        }

        public int getRealSignCount() {
            return realSignCount;
        }

        public int getMustSignCount() {
            return mustSignCount;
        }
    }

    public static class OrderTeamBean {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }

    /**
     * The implementation stage holds only an address and a company name.
     */
    public static class OrderImplementBean {
        private String implementAddress;
        private String implementCompany;

        public String getImplementAddress() {
            return implementAddress;
        }

        public String getImplementCompany() {
            return implementCompany;
        }
    }

    /**
     * The finish stage keeps only a comprehensive evaluation text.
     */
    public static class OrderOverBean {
        private String comprehensiveEvaluation;

        public String getComprehensiveEvaluation() {
            return comprehensiveEvaluation;
        }
    }

    public static class OrderAcceptBean {
        private String acceptSuggestion;
        private String acceptUserName;
        private String department;
        private String acceptTime;

        public String getAcceptSuggestion() {
            return acceptSuggestion;
        }

        public String getAcceptUserName() {
            return acceptUserName;
        }

        public String getDepartment() {
            return department;
        }

        public String getAcceptTime() {
            return acceptTime;
        }
    }

    public static class OrderAppraiseBean {
        /**
         * The star rating is a float, so fractional values such as 4.5 are kept, and it reads 0.0
         * when absent.
         */
        private float appraisalStar;
        /**
         * Tags arrive as names only, without codes.
         */
        private List<String> tagNames;
        private String content;

        public float getAppraisalStar() {
            return appraisalStar;
        }

        public List<String> getTagNames() {
            return tagNames;
        }

        public String getContent() {
            return content;
        }
    }
}
