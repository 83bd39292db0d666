package com.meldalio.oneapp.serviceinterface.data.entities.profile;

import java.io.Serializable;

/**
 * Resets the PIN of the customer's TV service.
 */
public class TvPinReset implements Serializable {
}
