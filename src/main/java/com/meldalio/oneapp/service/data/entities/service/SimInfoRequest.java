package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * Asks for the details of a service's SIM (eSIM activation data).
 */
public class SimInfoRequest implements Serializable {
}
