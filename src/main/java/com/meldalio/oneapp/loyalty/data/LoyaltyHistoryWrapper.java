package com.meldalio.oneapp.loyalty.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the points history as the server sends it.
 */
public class LoyaltyHistoryWrapper {

    private List<LoyaltyHistory> history = new ArrayList<>();
    private int page;
    private boolean hasMore;

    public List<LoyaltyHistory> getHistory() {
        return history;
    }

    public int getPage() {
        return page;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
