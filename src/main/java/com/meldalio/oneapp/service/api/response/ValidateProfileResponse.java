package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;

/**
 * ValidateProfileResponse
 */
public class ValidateProfileResponse implements Serializable {

    /** The token the mail sent to the address carries. */
    private String token;
    /** Where the customer goes on to finish the validation. */
    private String link;

    public String getToken() {
        return token;
    }

    public String getLink() {
        return link;
    }
}
