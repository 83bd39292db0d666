package com.meldalio.oneapp.serviceinterface.data.entities.profile;

import java.io.Serializable;

/**
 * Whether the customer's TV service PIN can be reset.
 */
public class TvPinStatus implements Serializable {
}
