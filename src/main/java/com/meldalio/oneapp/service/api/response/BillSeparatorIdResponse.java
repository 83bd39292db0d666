package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * The bill separator options of the customer's services, by id.
 */
public class BillSeparatorIdResponse implements Serializable {

    private List<String> billSeparatorIds;

    public List<String> getBillSeparatorIds() {
        return billSeparatorIds;
    }
}
