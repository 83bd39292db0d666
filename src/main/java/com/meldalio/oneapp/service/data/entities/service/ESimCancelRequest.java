package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * Cancels a pending eSIM of a service.
 */
public class ESimCancelRequest implements Serializable {
}
