/*
 * Bridges the shared breakdown subject to the footer host. Each loading, success or error item
 * toggles the host's loading indicator. Successes pass on their breakdown, which may be null, and
 * errors show the empty state.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PriceBreakdownPresenter(private val viewModel: PriceBreakdownViewModel
) : BasePresenter2<HostView>(), HostViewHolder {

    /**
     * The host must be attached before this call, since every emission calls it on the main
     * thread.
     */
    override fun init() {
        mCompositeDisposable.add(viewModel.breakdownSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.status === StreamData.Status.LOADING) mPresenter.showLoading(true)
                    if (it.status === StreamData.Status.SUCCESS) {
                        mPresenter.showLoading(false)
                        mPresenter.onPriceBreakdownChanged(it.data)
                    }
                    if (it.status === StreamData.Status.ERROR) {
                        mPresenter.showLoading(false)
                        mPresenter.showEmpty()
                    }
                })
    }
}
