/*
 * Only while hasMorePages holds, returns true before the last item index; otherwise loadNextPage
 * runs and false is returned.
 */
package app.ui

import io.reactivex.functions.Function

class LoadMoreFunction(private val presenter: ChatPresenter) : Function<Int, Boolean> {
    override fun apply(t: Int): Boolean {
        val number = t
        return presenter.hasMorePages && {
            if (number < presenter.mView.items.lastIndex) {
                true
            } else {
                presenter.loadNextPage()
                false
            }
        }()
    }
}
