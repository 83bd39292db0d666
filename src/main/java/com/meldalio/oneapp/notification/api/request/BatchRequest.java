package com.meldalio.oneapp.notification.api.request;

import java.util.List;

/**
 * The messages one batch update or delete applies to; an update sets the given status on all of
 * them.
 */
public class BatchRequest {

    private final List<String> ids;
    private final String status;

    public BatchRequest(List<String> ids, String status) {
        this.ids = ids;
        this.status = status;
    }

    public List<String> getIds() {
        return ids;
    }

    public String getStatus() {
        return status;
    }
}
