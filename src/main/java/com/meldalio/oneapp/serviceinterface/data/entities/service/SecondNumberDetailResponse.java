package com.meldalio.oneapp.serviceinterface.data.entities.service;

import java.io.Serializable;
import java.util.List;

import app.ui.ContactVisibility;

/**
 * The second phone number service of a line: its business and private numbers, which of them is
 * active ("business" or "private"), the numbers always called as business or as private, and how
 * many such exceptions each side allows. categoryType is not sent: the screen works it out from
 * the limits.
 */
public class SecondNumberDetailResponse implements Serializable {

    private String id;
    private String type;
    private String businessMSISDN;
    private String privateMSISDN;
    private String activeNumber;
    private List<String> alwaysBusiness;
    private List<String> alwaysPrivate;
    private String businessExceptionMaxLimit;
    private String privateExceptionMaxLimit;
    private transient ContactVisibility categoryType;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getBusinessMSISDN() {
        return businessMSISDN;
    }

    public String getPrivateMSISDN() {
        return privateMSISDN;
    }

    public String getActiveNumber() {
        return activeNumber;
    }

    public void setActiveNumber(String activeNumber) {
        this.activeNumber = activeNumber;
    }

    public List<String> getAlwaysBusiness() {
        return alwaysBusiness;
    }

    public List<String> getAlwaysPrivate() {
        return alwaysPrivate;
    }

    public String getBusinessExceptionMaxLimit() {
        return businessExceptionMaxLimit;
    }

    public String getPrivateExceptionMaxLimit() {
        return privateExceptionMaxLimit;
    }

    public ContactVisibility getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(ContactVisibility categoryType) {
        this.categoryType = categoryType;
    }
}
