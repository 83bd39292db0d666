package com.meldalio.oneapp.core.data.entity;

/**
 * How a file download of the system download manager ended: its id and whether the file arrived.
 */
public class DownloadStatus {

    private final long id;
    private final boolean successful;

    public DownloadStatus(long id, boolean successful) {
        this.id = id;
        this.successful = successful;
    }

    public Long getId() {
        return id;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
