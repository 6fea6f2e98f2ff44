package com.teldavia.worker.model.bean;

/**
 * A rule document in the rules list; id picks its page.
 */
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
