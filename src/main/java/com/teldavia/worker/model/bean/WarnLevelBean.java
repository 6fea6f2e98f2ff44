/*
 * Holds a total and three per-level counts as private ints that default to 0, each set on its own.
 */
package com.teldavia.worker.model.bean;

public class WarnLevelBean {

    /**
     * totalNumber : 9
     * firstLevelNumber : 9
     * secondLevelNumber : 0
     * threeLevelNumber : 0
     */

    private int totalNumber;
    private int firstLevelNumber;
    private int secondLevelNumber;
    private int threeLevelNumber;

    /**
     * Returns the stored total, not the sum of the three level counts; e.g. on a new bean, after
     * setting the first level to 9 and the other two to 0, getTotalNumber still returns 0 until
     * setTotalNumber is called.
     */
    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getFirstLevelNumber() {
        return firstLevelNumber;
    }

    public void setFirstLevelNumber(int firstLevelNumber) {
        this.firstLevelNumber = firstLevelNumber;
    }

    public int getSecondLevelNumber() {
        return secondLevelNumber;
    }

    public void setSecondLevelNumber(int secondLevelNumber) {
        this.secondLevelNumber = secondLevelNumber;
    }

    public int getThreeLevelNumber() {
        return threeLevelNumber;
    }

    public void setThreeLevelNumber(int threeLevelNumber) {
        this.threeLevelNumber = threeLevelNumber;
    }
}
