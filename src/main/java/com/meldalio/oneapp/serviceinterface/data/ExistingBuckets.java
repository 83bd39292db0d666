package com.meldalio.oneapp.serviceinterface.data;

import java.io.Serializable;

/**
 * The shared data buckets a data share subscription already has.
 */
public class ExistingBuckets implements Serializable {
}
