package com.meldalio.oneapp.auth.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of header-enrichment/: the phone number the network recognised the device by.
 */
public class MsisdnRecognitionResponse {

    @SerializedName("msisdn")
    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }
}
