package com.meldalio.oneapp.helpandsupport.api.entities;

/**
 * A file sent with a new ticket: its name, type and Base64 content.
 */
public class Attachment {

    private final String name;
    private final String mimeType;
    private final String content;

    public Attachment(String name, String mimeType, String content) {
        this.name = name;
        this.mimeType = mimeType;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getContent() {
        return content;
    }
}
