package com.meldalio.oneapp.serviceinterface.data;

import java.io.Serializable;
import java.util.List;

/**
 * The shared data buckets a data share subscription already has.
 */
public class ExistingBuckets implements Serializable {

    /** The buckets data already goes to (one per recurring transfer). */
    private List<Bucket> existingBuckets;

    /** The amounts a transfer can be set to. */
    private DataRange range;

    /** The data the subscription has to give. */
    private DataPack data;

    public ExistingBuckets(List<Bucket> existingBuckets, DataRange range, DataPack data) {
        this.existingBuckets = existingBuckets;
        this.range = range;
        this.data = data;
    }

    public List<Bucket> getExistingBuckets() {
        return existingBuckets;
    }

    public DataRange getRange() {
        return range;
    }

    public DataPack getData() {
        return data;
    }
}
