package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;

/**
 * The add-ons of a service, in groups, with the offers that can be bought.
 */
public class AddonsResponse implements Serializable {
}
