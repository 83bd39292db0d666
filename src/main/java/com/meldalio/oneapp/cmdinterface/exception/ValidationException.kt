package com.meldalio.oneapp.cmdinterface.exception

/**
 * A prolongation order refused by the backend's checks (CreditCheckErrorMapper): the backend's
 * code and message.
 */
class ValidationException(val code: Int, message: String?) : Exception(message) {
    companion object {
        /** The backend's codes of a failed credit check. */
        @JvmField
        val CODE_EXCEPTION_CREDIT_CHECK: List<Int> = listOf(4221, 4222)
    }
}
