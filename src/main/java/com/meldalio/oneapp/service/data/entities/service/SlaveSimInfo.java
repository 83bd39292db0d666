package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * SlaveSimInfo
 */
public class SlaveSimInfo implements Serializable {
}
