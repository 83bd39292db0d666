/*
 * Drives the itemized bill screen through its view, which is held in mPresenter. Each call runs an
 * Rx chain on the io scheduler, delivers results on the main thread and adds the subscription to
 * mCompositeDisposable. The bill and PIN chains also pass through transformers that the view
 * provides. The download chain waits for storage permission, then maps each failure to a logout, a
 * PIN requirement or a shown error.
 */
package app.ui

import android.Manifest
import android.annotation.SuppressLint
import com.meldalio.oneapp.billing.components.itemizedbill.exception.BillOtpVerifyException
import com.meldalio.oneapp.billing.data.entity.bill.ItemizedBillDocumentResponse
import com.meldalio.oneapp.billing.data.entity.bill.ItemizedBillResponse
import com.meldalio.oneapp.core.CoreApplication
import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.core.data.entity.Pin
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.util.Locale
import javax.security.auth.login.LoginException
import com.tbruyelle.rxpermissions2.RxPermissions

class ItemizedBillPresenter(
    private val billingInteractor: BillingInteractor,
    private val pinManager: ProfileRepository,
    private val configManager: RxPermissions
) : BasePresenter2<ItemizedBillContract.ItemizedBillView>(), ItemizedBillContract.ItemizedBillActions {

    override fun init() {
        super.init()
        // init loads the first bill page right away, using the page size and index that the view
        // reports.
        loadBill()
    }

    override fun loadBill() {
        super.init()
        // The bill id, page size and page index are read from the view at call time. Load errors
        // are only logged, and the view is not told.
        mCompositeDisposable.add(
            billingInteractor.getItemizedBill(
                this.mPresenter.getBillId(),
                this.mPresenter.getPageSize(),
                this.mPresenter.getPageIndex()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose<ItemizedBillResponse>(this.mPresenter.getBillObservable())
                .subscribe(
                    { this.mPresenter.showBill(it) }
                ) { Logger2.logError(it) }
        )
    }

    @SuppressLint("DefaultLocale")
    override fun downloadDocument(fileType: String) {
        // Builds a relative download path and requests nothing itself. fileType is lowercased, so
        // "PDF" gives "...?format=pdf".
        mPresenter.showDocument(
            ItemizedBillDocumentResponse(
                "/customerBills/itemizedBill/file/download/${mPresenter.getBillId()}?format=${fileType.lowercase(Locale.getDefault())}"
            )
        )
    }

    override fun requestPin(pin: Pin, show: Boolean) {
        // On success the returned PIN is shown with the caller's show flag; any failure shows the
        // PIN error.
        mCompositeDisposable.add(
            pinManager.updatePinStream(pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.getPinObservable())
                .subscribe({ mPresenter.showPin(it, show) }) { mPresenter.showPinError() }
        )
    }

    override fun verifyPin(pin: Pin) {
        mCompositeDisposable.add(
            pinManager.verifyPinStream(pin)
                .onErrorResumeNext {
                    // Only a RetrofitException with status 422 and a message in its error body
                    // becomes a BillOtpVerifyException carrying that message. Every other error,
                    // including a 422 without a message, passes on unchanged.
                    if (it is RetrofitException) {
                        if (it.response.statusCode == 422) {
                            it.errorResponse?.message?.let { error ->
                                return@onErrorResumeNext Single.error(
                                    BillOtpVerifyException(
                                        error
                                    )
                                )
                            }
                        }
                    }
                    return@onErrorResumeNext Single.error(it)
                }
                .doOnError { e ->
                    if (e is BillOtpVerifyException) {
                        // This step runs after the mapping above, so the view gets the server's
                        // message only in the 422 case; every other error is shown with null.
                        mPresenter.showOtpError(e)
                    } else {
                        mPresenter.showOtpError(null)
                    }
                }
                .doOnSuccess {
                    // The view gets the pin the caller passed in, not the value the stream
                    // returned.
                    mPresenter.showPinVerified(pin)
                }
                .compose(mPresenter.getPinObservable())
                .subscribe({ }, { Logger2.logError(it) })
        )
    }

    @SuppressLint("CheckResult")
    override fun downloadItemizedBill(billId: String, amount: String?, flow: String?) {
        // The download starts only after storage permission is granted; denials are filtered out.
        // The download runs on io; its outcome (a dialog asking for the code) is shown on the main
        // thread.
        mCompositeDisposable.add(configManager.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .filter { it }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // The three-argument download is used only when both amount and flow are
                // non-empty; if either is null or empty, only billId is sent.
                if (!amount.isNullOrEmpty() && !flow.isNullOrEmpty()) {
                    billingInteractor.downloadItemizedBill(billId, amount, flow)
                } else {
                    billingInteractor.downloadItemizedBill(billId)
                }
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                Logger2.logInfo("success")
            }, {
                Logger2.logError(it)
                when (it) {
                    is LoginException -> {
                        ((ComponentProvider.getComponent() as CoreComponent).context as CoreApplication).logout()
                    }

                    is RetrofitException -> {
                        // On a 403 the PIN becomes required only when an amount was given, e.g.
                        // amount "12.50" sets true, while null or "" sets false.
                        if (it.response.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                            mPresenter.setPinRequired(!amount.isNullOrEmpty())
                        } else {
                            mPresenter.showError(it)
                        }
                    }

                    else -> mPresenter.showError(it)
                }
            }, {
            }, {
            }))
    }
}
