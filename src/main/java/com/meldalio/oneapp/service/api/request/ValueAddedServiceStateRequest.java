package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * ValueAddedServiceStateRequest
 */
public class ValueAddedServiceStateRequest implements Serializable {
}
