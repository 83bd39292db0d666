package app.ui

import android.content.Context

/**
 * The eSIM OTP screen's router: the screen only goes back, which BaseRouter does.
 */
class ESimOtpRouter(context: Context?) : BaseRouter(context), ESimOtpContracts.OtpRouter
