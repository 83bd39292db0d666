package com.meldalio.oneapp.service.data.entities.tariffupgrade;

import java.io.Serializable;

/**
 * A customised tariff the customer put together from the offer's options.
 */
public class CustomizeTariffDetail implements Serializable {

    /** The CMS's current-tariff setting, sent with every customize request. */
    private String currentTariffCustomize;

    public void setCurrentTariffCustomize(String currentTariffCustomize) {
        this.currentTariffCustomize = currentTariffCustomize;
    }
}
