/*
 * Base presenter that holds the attached view and a disposable container for its subscriptions,
 * and releases both when the view detaches.
 */
package app.ui

import io.reactivex.disposables.CompositeDisposable

/**
 *
 * base presenter implementation
 */
abstract class BasePresenter4 <P : PasscodeScreenView> : PhotoPickerContract<P> {

    private var disposables = CompositeDisposable()
    protected val mDisposables: CompositeDisposable
        get() = disposables

    var mView: P? = null

    final override fun attachView(view: P) {
        mView = view
    }

    override fun detachView() {
        mDisposables.clear()
        mDisposables.dispose()
        // A disposed CompositeDisposable disposes anything added later, so a fresh one lets the
        // presenter subscribe again after a later attachView.
        disposables = CompositeDisposable()
        mView = null
    }
}
