package com.meldalio.oneapp.auth.api.request;

import com.google.gson.annotations.SerializedName;
import com.meldalio.oneapp.core.data.entity.Device;

/**
 * Body of login/ (and header-enrichment/): how the user signs in, from which device, and the
 * credentials that way needs.
 */
public class LoginRequest {

    public enum Type {
        HEADER_ENRICHMENT, IP_MAPPING, IMSI, TELEKOM, SOCIAL
    }

    @SerializedName("type")
    private final Type type;
    @SerializedName("device")
    private final Device device;
    @SerializedName("imsi")
    private String imsi;
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("credentials")
    private TelekomLogin telekomLogin;
    @SerializedName("rememberMe")
    private final boolean rememberMe;
    @SerializedName("socialProvider")
    private String socialProvider;
    @SerializedName("socialToken")
    private String socialToken;
    @SerializedName("socialId")
    private String socialId;

    public LoginRequest(Type type, Device device, boolean rememberMe) {
        this.type = type;
        this.device = device;
        this.rememberMe = rememberMe;
    }

    public LoginRequest(Type type, Device device, String imsi, boolean rememberMe) {
        this(type, device, rememberMe);
        this.imsi = imsi;
    }

    public LoginRequest(Type type, Device device, String imsi, String msisdn, boolean rememberMe) {
        this(type, device, imsi, rememberMe);
        this.msisdn = msisdn;
    }

    public LoginRequest(Type type, Device device, TelekomLogin telekomLogin, boolean rememberMe) {
        this(type, device, rememberMe);
        this.telekomLogin = telekomLogin;
    }

    /**
     * The social sign-in's provider, its token and the user's id there. rememberMe is already
     * set by the constructor.
     */
    public void setSocialInfo(String provider, String token, String id, boolean rememberMe) {
        this.socialProvider = provider;
        this.socialToken = token;
        this.socialId = id;
    }
}
