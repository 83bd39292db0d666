package com.meldalio.oneapp.serviceinterface.data.entities.service;

import java.io.Serializable;
import java.util.List;

/**
 * Changes a second phone number service: the active number and the numbers always called as
 * business or as private. The other fields are sent back as the service had them.
 */
public class SecondNumberExceptionRequest implements Serializable {

    private final String type;
    private final String businessMSISDN;
    private final String privateMSISDN;
    private final String activeNumber;
    private final List<String> alwaysBusiness;
    private final List<String> alwaysPrivate;

    public SecondNumberExceptionRequest(String type, String businessMSISDN, String privateMSISDN, String activeNumber,
                                        List<String> alwaysBusiness, List<String> alwaysPrivate) {
        this.type = type;
        this.businessMSISDN = businessMSISDN;
        this.privateMSISDN = privateMSISDN;
        this.activeNumber = activeNumber;
        this.alwaysBusiness = alwaysBusiness;
        this.alwaysPrivate = alwaysPrivate;
    }

    public String getActiveNumber() {
        return activeNumber;
    }
}
