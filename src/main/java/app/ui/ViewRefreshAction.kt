/*
 * Ignores its input and asks the presenter's uri view to pick a file.
 */
package app.ui

import io.reactivex.functions.Consumer

class ViewRefreshAction(private val presenter: ChatPresenter) : Consumer<Any> {
    override fun accept(t: Any?) {
        this.presenter.uriView.pickFile()
    }
}
