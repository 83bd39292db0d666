package com.meldalio.oneapp.service.data.entities.companyoverview;

import java.io.Serializable;

/**
 * CallMeBackRequest
 */
public class CallMeBackRequest implements Serializable {
}
