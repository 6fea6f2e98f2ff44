package com.teldavia.worker.model.bean;

public class RuleSuggestion {
    private String rule;
    private String id;

    public String getRule() {
        return rule;
    }

    public String getId() {
        return id;
    }

    public RuleSuggestion(String rule, String id) { this.rule = rule; this.id = id; }
}
