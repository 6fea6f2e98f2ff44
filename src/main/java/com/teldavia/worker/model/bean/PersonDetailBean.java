package com.teldavia.worker.model.bean;

/**
 * A person's profile for a visitor (getPersonDetail); count is 1 when already rated.
 */
public class PersonDetailBean {
    private int count;
    public AuthUserBean authUser;

    public int getCount() {
        return count;
    }

    public static class AuthUserBean {
        private String name;
        private String logo;
        private float scoreCount;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public float getScoreCount() {
            return scoreCount;
        }
    }
}
