package com.meldalio.oneapp.homegatewayinterface.data.response;

/**
 * The answer to an ad hoc rule (pause, block, whitelist): the id of the rule now in force.
 */
public class AdhocRuleResponse {
    private String ruleId;

    public String getRuleId() {
        return ruleId;
    }
}
