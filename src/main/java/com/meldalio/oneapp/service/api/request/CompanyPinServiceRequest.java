package com.meldalio.oneapp.service.api.request;

import com.meldalio.oneapp.core.data.entity.Characteristic;

import java.io.Serializable;
import java.util.List;

/**
 * Pins a service to a company's page or unpins it; the characteristics say which.
 */
public class CompanyPinServiceRequest implements Serializable {

    private final List<Characteristic> characteristics;

    public CompanyPinServiceRequest(List<Characteristic> characteristics) {
        this.characteristics = characteristics;
    }
}
