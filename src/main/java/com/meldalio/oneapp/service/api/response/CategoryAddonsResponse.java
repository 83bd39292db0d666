package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;

/**
 * The add-ons of one category of a service.
 */
public class CategoryAddonsResponse implements Serializable {
}
