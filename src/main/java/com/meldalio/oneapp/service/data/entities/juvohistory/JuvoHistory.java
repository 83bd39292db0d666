package com.meldalio.oneapp.service.data.entities.juvohistory;

import java.io.Serializable;
import java.util.List;

/**
 * JuvoHistory: one page of the loan history of a service, newest first, and whether older pages
 * follow.
 */
public class JuvoHistory implements Serializable {

    private List<JuvoHistoryItem> history;
    private boolean hasMore;

    public List<JuvoHistoryItem> getHistory() {
        return history;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
