package com.meldalio.oneapp.service.api.request;

import com.meldalio.oneapp.appwidgetinterface.data.entity.ServiceAndVasInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Asks which bill separator options the listed services have.
 */
public class BillSeparatorIdsRequest implements Serializable {

    private final List<ServiceAndVasInfo> products;

    public BillSeparatorIdsRequest(List<ServiceAndVasInfo> products) {
        this.products = products;
    }
}
