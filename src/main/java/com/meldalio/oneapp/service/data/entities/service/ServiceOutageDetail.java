package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * ServiceOutageDetail
 */
public class ServiceOutageDetail implements Serializable {
}
