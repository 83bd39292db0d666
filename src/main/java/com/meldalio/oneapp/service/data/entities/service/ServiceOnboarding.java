package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * The onboarding of a new service: how many of its steps are done out of all, and where its next
 * step can be taken (the call-to-action address, if any).
 */
public class ServiceOnboarding implements Serializable {

    private int doneStates;
    private int totalStates;
    private String ctaUrl;

    public int getDoneStates() {
        return doneStates;
    }

    public int getTotalStates() {
        return totalStates;
    }

    public String getCTAUrl() {
        return ctaUrl;
    }
}
