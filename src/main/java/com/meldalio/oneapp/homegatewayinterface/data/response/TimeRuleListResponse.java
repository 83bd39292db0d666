package com.meldalio.oneapp.homegatewayinterface.data.response;

import java.util.List;

/**
 * The time rules of a home.
 */
public class TimeRuleListResponse {
    private List<TimeRuleResponse> currentRules;

    public List<TimeRuleResponse> getCurrentRules() {
        return currentRules;
    }
}
