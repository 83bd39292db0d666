package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * The top-ups made to a prepaid service.
 */
public class TopupHistoryResponse implements Serializable {
}
