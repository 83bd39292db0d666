/*
 * Exception type that carries an optional code and message for ICCID failures.
 */
package com.meldalio.oneapp.service.components.manageservice.components.esimswitch.exception

import com.meldalio.oneapp.core.utils.exceptions.ExplicitException

class EsimIccidException(code: Int?,message : String?) : ExplicitException(code,message) {

    companion object

}
