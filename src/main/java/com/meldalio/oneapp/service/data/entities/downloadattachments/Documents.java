/*
 * Holds a service's downloadable documents as a list of Attachment entries.
 */
package com.meldalio.oneapp.service.data.entities.downloadattachments;

import java.io.Serializable;
import java.util.List;

/**
 * Documents
 */
public class Documents implements Serializable {

    private List<Attachment> attachments;

    /**
     * No default is set, so this returns null when the list was never filled.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }
}
