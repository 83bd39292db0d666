package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * The outcome of reconnecting a disconnected service.
 */
public class ReconnectServiceResponse implements Serializable {
}
