package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * A service instance that hangs under a main service, such as an additional SIM.
 */
public class InstanceService implements Serializable {
}
