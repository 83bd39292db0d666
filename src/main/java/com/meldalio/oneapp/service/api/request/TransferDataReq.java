package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * Creates or changes a shared data bucket: the profile, the bucket shared and the recipients' buckets.
 */
public class TransferDataReq implements Serializable {
}
