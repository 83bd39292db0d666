package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * UpdateSlaveSimRequestBody
 */
public class UpdateSlaveSimRequestBody implements Serializable {
}
