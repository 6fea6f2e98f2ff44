/*
 * Pairs each question type with a code string.
 */
package com.teldavia.worker.model.bean;

/**
 * 问题状态(1,单选  2,判断 3,多选)
 */
public enum QuestionType {
   JUDGE("2")
    ,RADIO("1")
    ,MULTISELECT("3");
    private String topicType;

    QuestionType(String topicType) {
        this.topicType = topicType;
    }

    /**
     * Linear scan: "3" yields MULTISELECT, an unknown code yields null, and a null argument throws
     * NullPointerException from equals.
     */
    public static QuestionType getType(String topicType){
        for (QuestionType type : QuestionType.values()){
            if ((topicType.equals(type.getTopicType()))){
                return type;
            }
        }
        return null;
    }


    public String getTopicType() {
        return topicType;
    }

    /**
     * Alters the shared constant, changing later getType matches.
     */
    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }
}
