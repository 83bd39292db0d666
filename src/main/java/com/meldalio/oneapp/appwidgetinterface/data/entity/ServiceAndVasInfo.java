package com.meldalio.oneapp.appwidgetinterface.data.entity;

import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse;

/**
 * A service with its bill separator or second phone number, as the bill separator widget shows it:
 * the service's id, name and label, the value-added service's id and kind, the number it is for,
 * whether calls go to the business or the private bill and whether the option is on.
 */
public class ServiceAndVasInfo {

    public enum VasType {
        BILL_SEPARATOR,
        SECOND_PHONE_NUMBER
    }

    private String id;
    private String name;
    private String label;
    private String vasId;
    private VasType vasType;
    private String phoneNumber;
    private boolean business;
    private boolean active;
    private SecondNumberDetailResponse secondPhoneNumberDetailResponse;

    public ServiceAndVasInfo(String id, String name, String label) {
        setBasicServiceInfo(id, name, label);
    }

    public final void setBasicServiceInfo(String id, String name, String label) {
        this.id = id;
        this.name = name;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getVasId() {
        return vasId;
    }

    public VasType getVasType() {
        return vasType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isBusiness() {
        return business;
    }

    public boolean isActive() {
        return active;
    }

    public SecondNumberDetailResponse getSecondPhoneNumberDetailResponse() {
        return secondPhoneNumberDetailResponse;
    }

    /** A copy that sends calls to the private bill. */
    public ServiceAndVasInfo makePrivate() {
        return withBusiness(false);
    }

    /** A copy that sends calls to the business bill. */
    public ServiceAndVasInfo makeBusiness() {
        return withBusiness(true);
    }

    private ServiceAndVasInfo withBusiness(boolean business) {
        ServiceAndVasInfo copy = new ServiceAndVasInfo(id, name, label);
        copy.vasId = vasId;
        copy.vasType = vasType;
        copy.phoneNumber = phoneNumber;
        copy.business = business;
        copy.active = active;
        copy.secondPhoneNumberDetailResponse = secondPhoneNumberDetailResponse;
        return copy;
    }
}
