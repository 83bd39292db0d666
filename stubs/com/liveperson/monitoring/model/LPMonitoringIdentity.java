// Stand-in for the LivePerson monitoring consumer identity (live chat service).
package com.liveperson.monitoring.model;

public class LPMonitoringIdentity {
    public LPMonitoringIdentity() {
    }
}
