/*
 * Groups two sets of counters, one in WorkplansEntity and one in WorkplanJobEntity, under one
 * object that holds a reference to each. Both outer references start as null and stay so until
 * set, so a reader must check them before reaching the counts. Each counter is a primitive int
 * starting at 0; no totals, sums or consistency checks between the groups are computed here.
 */
package com.teldavia.worker.model.bean;

public class PlanCountBean   {

    private WorkplansEntity workplans;
    private WorkplanJobEntity workplanJob;

    public WorkplansEntity getWorkplans() {
        return workplans;
    }

    public void setWorkplans(WorkplansEntity workplans) {
        this.workplans = workplans;
    }

    public WorkplanJobEntity getWorkplanJob() {
        return workplanJob;
    }

    public void setWorkplanJob(WorkplanJobEntity workplanJob) {
        this.workplanJob = workplanJob;
    }

    /**
     * Four independent counts; nothing keeps them from overlapping or adding up to any particular
     * total, and negative values are accepted.
     */
    public static class WorkplansEntity {

        private int puntreated; //未接收
        private int poldtreated; //已过期
        private int ptreated; //未开始
        private int ptreateding;//进行中

        public int getPuntreated() {
            return puntreated;
        }

        public void setPuntreated(int puntreated) {
            this.puntreated = puntreated;
        }

        public int getPoldtreated() {
            return poldtreated;
        }

        public void setPoldtreated(int poldtreated) {
            this.poldtreated = poldtreated;
        }

        public int getPtreated() {
            return ptreated;
        }

        public void setPtreated(int ptreated) {
            this.ptreated = ptreated;
        }

        public int getPtreateding() {
            return ptreateding;
        }

        public void setPtreateding(int ptreateding) {
            this.ptreateding = ptreateding;
        }
    }

    /**
     * Three counts, also plain ints with no range check and no link to the counts in
     * WorkplansEntity.
     */
    public static class WorkplanJobEntity {

        private int untreated;
        private int treated;
        private int treateding;

        public int getUntreated() {
            return untreated;
        }

        public void setUntreated(int untreated) {
            this.untreated = untreated;
        }

        public int getTreated() {
            return treated;
        }

        public void setTreated(int treated) {
            this.treated = treated;
        }

        public int getTreateding() {
            return treateding;
        }

        public void setTreateding(int treateding) {
            this.treateding = treateding;
        }
    }
}
