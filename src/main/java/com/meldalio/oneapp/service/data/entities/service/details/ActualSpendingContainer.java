package com.meldalio.oneapp.service.data.entities.service.details;

import com.meldalio.oneapp.core.data.entity.Price;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The actual spending of a service in the current period: its rows and their total. It travels to
 * the spending screen as an intent extra, so it and its rows are Serializable.
 */
public class ActualSpendingContainer implements Serializable {

    private List<ActualSpending> items;
    private Price total;

    /**
     * The rows; an answer without rows gives an empty list.
     */
    public List<ActualSpending> getItems() {
        return items != null ? items : new ArrayList<>();
    }

    public Price getTotal() {
        return total;
    }
}
