/*
 * Holds done, normal and undone as private ints that default to 0; the setters take any value, and
 * no field is derived from another.
 */
package com.teldavia.worker.model.bean;

public class TourStatusCountBean {

    /**
     * done : 0
     * normal : 0
     * undone : 13
     */

    private int done;
    private int normal;
    private int undone;

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    /**
     * Reads the stored value only; it is never computed from done or normal.
     */
    public int getUndone() {
        return undone;
    }

    public void setUndone(int undone) {
        this.undone = undone;
    }
}
