package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;

/**
 * The PUK (or PUK2) code of a service's SIM.
 */
public class PukCodeResponse implements Serializable {

    private String pukCode;

    public String getPukCode() {
        return pukCode;
    }
}
