// Stand-in for the LivePerson monitoring request parameters (live chat service).
package com.liveperson.monitoring.sdk;

import org.json.JSONArray;

public class MonitoringParams {
    private final String pageId;
    private final JSONArray entryPoints;
    private final JSONArray engagementAttributes;

    public MonitoringParams(String pageId, JSONArray entryPoints, JSONArray engagementAttributes) {
        this.pageId = pageId;
        this.entryPoints = entryPoints;
        this.engagementAttributes = engagementAttributes;
    }
}
