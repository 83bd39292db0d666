// Stand-in for the LivePerson SDK's monitoring set-up parameters (live chat service).
package com.liveperson.infra;

public class MonitoringInitParams {
    private final String appInstallId;

    public MonitoringInitParams(String appInstallId) {
        this.appInstallId = appInstallId;
    }
}
