/*
 * Wraps one page of patrol records; total is a separate count, not list.size(). Each ListBean
 * describes one patrol with its code and owner, the patrol it belongs to (patrolCode, patrolName,
 * patrolStatus), the station (transCode, transformerName, transAddress) and an exact position,
 * plus an evaluation as a float score and two text fields.
 */
package com.teldavia.worker.model.bean;

import java.util.List;

/**
 * One page of patrols.
 */
public class TourlistBean {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String code;
        /**
         * status and patrolStatus are two separate ints; neither is derived from the other here,
         * and each reads 0 when unset.
         */
        private int status;
        private String userCode;
        private String createTime;
        private String patrolCode;
        private String patrolName;
        private int patrolStatus;
        private String transCode;
        private String transformerName;
        private String transAddress;
        private String concretePosition;
        /**
         * A float, so a score such as 4.5 keeps its fraction; evaluationContent and evaluationShow
         * are text kept beside it, not built from it.
         */
        private float evaluate;
        private String evaluationContent;
        private String evaluationShow;
        private int count;
        private String genre;

        public String getCode() {
            return code;
        }

        public int getStatus() {
            return status;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPatrolCode() {
            return patrolCode;
        }

        public String getPatrolName() {
            return patrolName;
        }

        public int getPatrolStatus() {
            return patrolStatus;
        }

        public String getTransCode() {
            return transCode;
        }

        public String getTransformerName() {
            return transformerName;
        }

        public String getTransAddress() {
            return transAddress;
        }

        public String getConcretePosition() {
            return concretePosition;
        }

        public float getEvaluate() {
            return evaluate;
        }

        public String getEvaluationContent() {
            return evaluationContent;
        }

        public String getEvaluationShow() {
            return evaluationShow;
        }

        public int getCount() {
            return count;
        }

        public String getGenre() {
            return genre;
        }
    }
}
