package com.meldalio.oneapp.service.data.entities.juvohistory;

import org.joda.time.DateTime;

import java.io.Serializable;

import app.ui.R;

/**
 * One entry of the loan (Juvo) history: what happened, when, and of which type.
 */
public class JuvoHistoryItem implements Serializable {

    /**
     * Kind of entry, with the icon shown for it.
     */
    public enum Type {
        LOAN(R.drawable.ic_juvo_history_loan),
        PAYBACK(R.drawable.ic_juvo_history_payback),
        OTHER(R.drawable.ic_juvo_history_other);

        private final int imageResId;

        Type(int imageResId) {
            this.imageResId = imageResId;
        }

        public int getImageResId() {
            return imageResId;
        }
    }

    private String dateTime;
    private String description;
    private String subject;
    private Type type;

    /**
     * The entry's time, or null when the entry has none.
     */
    public DateTime getDateTimeObject() {
        return dateTime != null ? DateTime.parse(dateTime) : null;
    }

    public String getDescription() {
        return description;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * OTHER when the type is missing or not one this app knows, so every row has an icon.
     */
    public Type getType() {
        return type != null ? type : Type.OTHER;
    }
}
