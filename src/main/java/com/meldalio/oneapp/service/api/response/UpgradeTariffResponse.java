package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;

/**
 * The outcome of ordering a tariff change: the day the change is expected to take effect.
 */
public class UpgradeTariffResponse implements Serializable {
    private String expectedCompletionDate;

    public String getExpectedCompletionDate() {
        return expectedCompletionDate;
    }
}
