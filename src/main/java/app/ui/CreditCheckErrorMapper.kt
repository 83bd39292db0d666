/*
 * Turns a RetrofitException with HTTP status 422, whose response code is in
 * ValidationException.CODE_EXCEPTION_CREDIT_CHECK, into a ValidationException with that code and
 * the response message. Any other error, or a 422 without a response code, is re-emitted unchanged
 * as the Single's error.
 */
package app.ui

import com.meldalio.oneapp.cmdinterface.exception.ValidationException
import com.meldalio.oneapp.core.api.exception.RetrofitException
import io.reactivex.Single
import io.reactivex.functions.Function

object CreditCheckErrorMapper : Function<Throwable, Single<ProlongationLead>> {
	public override fun apply(t: Throwable): Single<ProlongationLead> {
		return when (t){
				is RetrofitException -> if (t.errorInfo.httpStatus == 422) {
					t.response?.code?.let {
						var r:Single<ProlongationLead> = when {
							ValidationException.CODE_EXCEPTION_CREDIT_CHECK.contains(it) -> Single.error(ValidationException(it.toInt(), t.response.message))
							else -> Single.error(t)
						}
						r
					}?: Single.error(t)
				} else Single.error(t)
				else -> Single.error(t)
			}
	}
}
