package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * An add-on of a service (an extra package or option), as the add-on lists show it.
 */
public class Addon implements Serializable {
}
