package com.meldalio.oneapp.service.api.response;

import com.meldalio.oneapp.appwidgetinterface.data.entity.ServiceAndVasInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The bill separator options of the customer's services, by id.
 */
public class BillSeparatorIdResponse implements Serializable {

    private List<String> billSeparatorIds;
    private List<ServiceAndVasInfo> products;

    public List<String> getBillSeparatorIds() {
        return billSeparatorIds;
    }

    /** The services asked about, each with its bill separator or second number (its vas id and type). */
    public List<ServiceAndVasInfo> getProducts() {
        return products;
    }
}
