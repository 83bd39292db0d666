package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

/**
 * A PIN request: what the PIN is for (context), the kind and id of the service it is sent to, and
 * what the user and the server add on the way (the PIN or one-time code typed in, the nonce of the
 * sent PIN, the device).
 */
public class Pin implements Serializable {

    /** What a PIN is asked for. */
    public enum Context {
        LOGIN,
        SERVICE,
        CALL_LIST,
        ITEMIZED_BILL_DOWNLOAD,
        IDENTITY_CONFIRMATION,
        ESIM_ACTIVATION
    }

    /** The kind of service the PIN is sent to. */
    public enum ServiceType {
        PHONE_NUMBER,
        MOBILE_INTERNET,
        INTERNET_ACCOUNT,
        TV_ACCOUNT,
        ACCOUNT
    }

    private Context context;
    private ServiceType serviceType;
    private String serviceId;
    private String contactServiceId;
    private String PIN;
    private String otp;
    private String nonce;
    private String mnpCode;
    private Device device;
    public String personalId;
    /** The account whose sign-in asked for a login PIN as its additional credentials. */
    public String username;

    public Pin(Context context, ServiceType serviceType, String serviceId) {
        this.context = context;
        this.serviceType = serviceType;
        this.serviceId = serviceId;
    }

    /** A PIN asked for the service by its owner, who names themselves by their personal id. */
    public Pin(Context context, ServiceType serviceType, String serviceId, String personalId) {
        this(context, serviceType, serviceId);
        this.personalId = personalId;
    }

    public Context getContext() {
        return context;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public String getServiceId() {
        return serviceId;
    }

    /** The service the PIN goes to when it is not the service itself (null when it is). */
    public String getContactServiceId() {
        return contactServiceId;
    }

    public void setContactServiceId(String contactServiceId) {
        this.contactServiceId = contactServiceId;
    }

    public String getPIN() {
        return PIN;
    }

    public void setPIN(String pin) {
        this.PIN = pin;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * The porting code (MNP code) of the number, once the PIN was confirmed for a number port;
     * null otherwise.
     */
    public String getMnpCode() {
        return mnpCode;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
