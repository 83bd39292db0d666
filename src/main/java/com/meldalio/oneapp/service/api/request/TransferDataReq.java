package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * Creates or changes a shared data bucket: the profile, the bucket shared and the recipients' buckets.
 */
public class TransferDataReq implements Serializable {

    /** The data share bucket the data is taken from. */
    private final String dataShareBucketId;

    /** The service the data goes to (a new transfer); null for a change of a bucket. */
    private final String recipientId;

    /** The amount, in its unit. */
    private final float value;

    private final String unit;

    /** Whether the transfer repeats every period. */
    private final boolean recurring;

    public TransferDataReq(String dataShareBucketId, String recipientId, float value, String unit, boolean recurring) {
        this.dataShareBucketId = dataShareBucketId;
        this.recipientId = recipientId;
        this.value = value;
        this.unit = unit;
        this.recurring = recurring;
    }

    public String getDataShareBucketId() {
        return dataShareBucketId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public float getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isRecurring() {
        return recurring;
    }
}
