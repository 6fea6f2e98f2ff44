/*
 * Holds one work order's details as read-only fields plus two nested types: a WorkloadBean with
 * effort counts, and a list of AuthUsersListBean people. The outer class and both nested classes
 * implement Serializable, so the whole graph can go through Java serialization as long as the
 * runtime List held in authUsersList is itself serializable.
 */
package com.teldavia.worker.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A work order's details (getWorkDetail). Serializable for the detail pages.
 */
public class WorkOrderDetailBean implements Serializable {
    private String showCode;
    private String description;
    private String solution;
    private String place;
    /**
     * Level is a primitive int, so an absent value reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int level;
    private String createTime;
    private String location;
    private String address;
    private String transformerCode;
    private String transformerName;
    private String paddingByName;
    private String paddingLogo;
    private String paddingPhone;
    private String authName;
    private String comLogo;
    private String comPhone;
    private String evaluation;
    private String evaluationContent;
    /**
     * The images arrive as one JSON text string that this class keeps raw, so callers must decode
     * it themselves.
     */
    private String imagesJson;
    private WorkloadBean workload;
    /**
     * getAuthUsersList returns this same list reference rather than a copy, so changes made
     * through it change this bean, and the field stays null until filled.
     */
    private List<AuthUsersListBean> authUsersList;

    public String getShowCode() {
        return showCode;
    }

    public String getDescription() {
        return description;
    }

    public String getSolution() {
        return solution;
    }

    public String getPlace() {
        return place;
    }

    public int getLevel() {
        return level;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getTransformerCode() {
        return transformerCode;
    }

    public String getTransformerName() {
        return transformerName;
    }

    public String getPaddingByName() {
        return paddingByName;
    }

    public String getPaddingLogo() {
        return paddingLogo;
    }

    public String getPaddingPhone() {
        return paddingPhone;
    }

    public String getAuthName() {
        return authName;
    }

    public String getComLogo() {
        return comLogo;
    }

    public String getComPhone() {
        return comPhone;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getEvaluationContent() {
        return evaluationContent;
    }

    public String getImagesJson() {
        return imagesJson;
    }

    public WorkloadBean getWorkload() {
        return workload;
    }

    public List<AuthUsersListBean> getAuthUsersList() {
        return authUsersList;
    }

    /**
     * Static nested, so it can be serialized without an outer instance, and it must remain
     * Serializable because the outer bean holds it as a field.
     */
    public static class WorkloadBean implements Serializable {
        private String workDuration;
        /**
         * The three counts are primitive ints that default to 0, while the duration and the work
         * item stay as text.
         */
        private int personCount;
        private int carCount;
        private int engineCount;
        private String workItem;

        public String getWorkDuration() {
            return workDuration;
        }

        public int getPersonCount() {
            return personCount;
        }

        public int getCarCount() {
            return carCount;
        }

        public int getEngineCount() {
            return engineCount;
        }

        public String getWorkItem() {
            return workItem;
        }
    }

    /**
     * Unlike the rest of this file it has setters, so its four text values can be changed after
     * the object is built.
     */
    public static class AuthUsersListBean implements Serializable {
        private String name;
        private String logo;
        private String phone;
        private String post;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }
    }
}
