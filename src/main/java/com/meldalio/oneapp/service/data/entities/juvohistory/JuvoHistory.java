package com.meldalio.oneapp.service.data.entities.juvohistory;

import java.io.Serializable;

/**
 * JuvoHistory
 */
public class JuvoHistory implements Serializable {
}
