package com.meldalio.oneapp.homegatewayinterface.base

import app.ui.PasscodeScreenView
import com.meldalio.oneapp.core.base.BaseActivity

/**
 * The base of the service screens that can show a home gateway (the service header with the
 * gateway's icon); everything comes from BaseActivity.
 */
abstract class BaseHgwActivity<P : PasscodeScreenView> : BaseActivity<P>()
