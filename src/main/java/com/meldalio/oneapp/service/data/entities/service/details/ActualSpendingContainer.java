package com.meldalio.oneapp.service.data.entities.service.details;

import com.meldalio.oneapp.core.data.entity.Price;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a service has cost so far in the billing period: the parts and their total.
 */
public class ActualSpendingContainer implements Serializable {

    private List<ActualSpending> items = new ArrayList<>();
    private Price total;

    public List<ActualSpending> getItems() {
        return items;
    }

    /** Null when the backend gives no total. */
    public Price getTotal() {
        return total;
    }
}
