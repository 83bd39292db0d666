package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * ESimRequest
 */
public class ESimRequest implements Serializable {
}
