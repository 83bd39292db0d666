/*
 * Lets the user pick one of two eSIM methods, ICCID or OTP, shown as rows where only one is
 * checked at a time, and passes the continue tap to a presenter. initPresenter builds a
 * ProductActionPresenter with an EsimNavigator. The ProductView overrides give that presenter the
 * product from the arguments and whether the ICCID row is checked. When another screen returns
 * request code 12 with RESULT_OK, this screen asks its fragment callback to dismiss the top
 * fragment.
 */
package com.meldalio.oneapp.service.components.manageservice.components.esimmethods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.service.components.manageservice.components.esimmethods.components.EsimMethodView
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import app.ui.AppResources
import app.ui.BaseFragment2
import app.ui.ComponentProvider
import app.ui.ProductActionPresenter
import app.ui.ProductDetailsContract.ProductPresenter
import app.ui.ProductDetailsContract.ProductView
import app.ui.EsimNavigator
import app.ui.ServiceBuilder
import app.ui.ServiceComponent
import javax.inject.Inject

class EsimMethodsFragment : BaseFragment2<ProductPresenter>(), ProductView {

    @Inject
    internal lateinit var mServiceBuilder: ServiceBuilder

    override fun initPresenter() {
        ComponentProvider.getComponent<ServiceComponent>().attach(this)
        setPresenter(ProductActionPresenter(this, EsimNavigator(viewContext, mServiceBuilder)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(
        AppResources.LayoutIds.esim_methods, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ICCID starts checked, so one row is selected before the user taps anything, and the row
        // click listeners below keep exactly one checked.
        view.findViewById<EsimMethodView>(AppResources.IdResources.esim_method_iccid).setChecked(true)
        // Only the OTP row's divider is hidden; the ICCID row keeps its own.
        view.findViewById<EsimMethodView>(AppResources.IdResources.esim_method_otp).findViewById<View>(AppResources.IdResources.method_divider).visibility = View.GONE

        view.findViewById<EsimMethodView>(AppResources.IdResources.esim_method_iccid).setTitle(mLanguageService.getFormattedTranslation(AppResources.StringIds.esimIccidTitle))
        view.findViewById<EsimMethodView>(AppResources.IdResources.esim_method_iccid).setSubTitle(mLanguageService.getFormattedTranslation(AppResources.StringIds.esimIccidSubtitle))

        view.findViewById<EsimMethodView>(AppResources.IdResources.esim_method_otp).setTitle(mLanguageService.getFormattedTranslation(AppResources.StringIds.esimOtpTitle))
        view.findViewById<EsimMethodView>(AppResources.IdResources.esim_method_otp).setSubTitle(mLanguageService.getFormattedTranslation(AppResources.StringIds.esimOtpSubtitle))

        // Each row's click listener sets both rows' states. EsimMethodView makes its radio button
        // non-clickable, so these listeners are the only shown way the selection changes.
        view.findViewById<EsimMethodView>(AppResources.IdResources.esim_method_iccid).setOnClickListener {
            view.findViewById<EsimMethodView>(AppResources.IdResources.esim_method_iccid).setChecked(true)
            view.findViewById<EsimMethodView>(AppResources.IdResources.esim_method_otp).setChecked(false)
        }
        view.findViewById<EsimMethodView>(AppResources.IdResources.esim_method_otp).setOnClickListener {
            view.findViewById<EsimMethodView>(AppResources.IdResources.esim_method_iccid).setChecked(false)
            view.findViewById<EsimMethodView>(AppResources.IdResources.esim_method_otp).setChecked(true)
        }
        // Continue sends no selection along; the presenter reads it back through isEsimAvailable.
        view.findViewById<AppButton>(AppResources.IdResources.btn_continue).setOnClickListener {
            mPresenter.onProceed()
        }
    }

    override fun getFragment(): BaseFragment<ProductPresenter> = this@EsimMethodsFragment

    override fun setNavigationListener(listener: View.OnClickListener) {
        // view!! throws if this runs before onCreateView or after the view is destroyed.
        view!!.findViewById<AppFullBottomSheetToolbar>(AppResources.IdResources.toolbar).setNavigationOnClickListener(listener)
    }

    /**
     * Gives null when there are no arguments or the key is missing. isEsimAvailable reads the
     * radio button inside the ICCID row, so it is true exactly when ICCID is the chosen method.
     */
    override fun getProduct(): DetailedProduct? = arguments?.getSerializable("EsimInfoContract.Extra.DetailProduct") as DetailedProduct?
    override fun isEsimAvailable(): Boolean = view!!.findViewById<EsimMethodView>(AppResources.IdResources.esim_method_iccid).findViewById<AppRadioButton>(AppResources.IdResources.radio_button).isChecked

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 12 matches the request code that EsimOtpFragment.finish sends to its target fragment; a
        // result with any other code or status is ignored.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            mFragmentCallback.dismissTopFragment()
        }
    }
}
