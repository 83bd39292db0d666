/*
 * Exception for coupon redemption failures, passing an optional numeric code and a description
 * straight to ExplicitException.
 */
package com.meldalio.oneapp.service.components.coupons.redeemcoupon.inputcouponcode.exception

import com.meldalio.oneapp.core.utils.exceptions.ExplicitException

class RedeemCouponException: ExplicitException {

    constructor(code: Int?, description: String): super(code, description)

    companion object

}
