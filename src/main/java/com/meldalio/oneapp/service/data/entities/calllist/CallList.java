package com.meldalio.oneapp.service.data.entities.calllist;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a service's call list; nextPage is null on the last page.
 */
public class CallList implements Serializable {

    private List<CallItem> items;
    private Integer nextPage;

    public List<CallItem> getItems() {
        return items;
    }

    public Integer getNextPage() {
        return nextPage;
    }
}
