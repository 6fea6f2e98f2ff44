/*
 * Holds one read-only ranking row: the user's name, the image and an integer score, reachable only
 * through getters.
 */
package com.teldavia.worker.model.bean;

/**
 * One row of the exam ranking.
 */
public class ExamRankingBean {

    private String userName;
    private String userImg;
    /**
     * This is a primitive int, so a missing score reads as 0.
     */
    private int score;

    public String getUserName() {
        return userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public int getScore() {
        return score;
    }
}
