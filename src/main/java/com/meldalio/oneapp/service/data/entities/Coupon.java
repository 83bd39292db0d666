package com.meldalio.oneapp.service.data.entities;

import java.io.Serializable;

/**
 * A coupon the customer redeemed, as the backend confirms it.
 */
public class Coupon implements Serializable {
}
