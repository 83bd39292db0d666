package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * ReconnectServiceRequest
 */
public class ReconnectServiceRequest implements Serializable {
}
