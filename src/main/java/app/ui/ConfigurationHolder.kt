/*
 * Shares Configuration updates through a PublishSubject that reaches only current subscribers.
 */
package app.ui

import android.content.res.Configuration
import io.reactivex.subjects.PublishSubject

class ConfigurationHolder {

    val configurationSubject = PublishSubject.create<Configuration>()

}
