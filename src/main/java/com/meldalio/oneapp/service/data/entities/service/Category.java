package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * A category of the add-ons of a service, as the add-ons page lists it; choosing it opens its
 * add-ons.
 */
public class Category implements Serializable {
}
