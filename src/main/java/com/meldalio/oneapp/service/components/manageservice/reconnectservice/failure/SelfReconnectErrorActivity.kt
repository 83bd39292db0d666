/*
 * Supplies the texts for a base error screen: a translated title and failure message, a reconnect
 * error message carried in the launching intent, no description and a translated button label.
 * initPresenter injects dependencies and registers this activity as the error view with the
 * injected ServiceBuilder.
 */
package com.meldalio.oneapp.service.components.manageservice.reconnectservice.failure

import android.os.Bundle
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.ResourceIds.StringIds
import app.ui.SelfReconnectActions
import app.ui.SelfReconnectContract
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.Translator
import com.meldalio.oneapp.core.components.baseerror.BaseErrorActivity

class SelfReconnectErrorActivity : BaseErrorActivity<SelfReconnectContract>(), SelfReconnectActions.ErrorView {

    @Inject
    lateinit var mBuilder: ServiceBuilder

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).process(this)
        // mBuilder can be used only after the process call above has injected it.
        mBuilder.setErrorView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitle(mLanguageService.getTranslationString(StringIds.ERROR_TITLE))
    }

    override fun getFailureMessage(translator: Translator): CharSequence {
        return mLanguageService.getTranslationString(StringIds.FAILURE_MESSAGE)
    }

    override fun getReconnectErrorMessage(translator: Translator): CharSequence {
        // When the intent has no such extra, an empty message is returned instead of null.
        return intent.getStringExtra("Extra.ReconnectErrorMessage") ?: ""
    }

    override fun getDescription(translator: Translator): CharSequence {
        return ""
    }

    override fun getButtonLabel(translator: Translator): CharSequence {
        return mLanguageService.getTranslationString(StringIds.OVERVIEW_BUTTON_LABEL)
    }
}
