/*
 * Builds the eSIM switch screen and exposes its ICCID input, submit button, toolbar and the
 * product passed in arguments through EsimSwitchContract.View2. initPresenter injects the fields
 * through the component visitor and then attaches the fragment to the service builder. Alerts
 * reach the screen only between onResume and onPause, while an AlertContainerPresenter is
 * subscribed to the message queue. finish closes the top fragment first and then reports RESULT_OK
 * with request code 12 to the target fragment.
 */
package com.meldalio.oneapp.service.components.manageservice.components.esimswitch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ActionButton
import app.ui.AlertContainerPresenter
import app.ui.AlertHandler
import app.ui.BaseFragment2
import app.ui.CharacteristicValue2
import app.ui.ComponentProvider
import app.ui.EsimSwitchContract
import javax.inject.Inject
import app.ui.Logger2
import app.ui.MessageQueue
import app.ui.R
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import kotlinx.android.synthetic.main.fragment_esim_switch.*

class EsimSwitchFragment : BaseFragment2<EsimSwitchContract.Presenter>(),EsimSwitchContract.View2{

    @Inject
    lateinit var mAlertManager: MessageQueue
    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    // Holds the subscriber registered in onResume, so that onPause can unsubscribe that same
    // instance; it is null outside the resumed period.
    private var alertPresenter: AlertHandler? = null

    override fun initPresenter() {
        // The cast throws if the provider's component is not a ServiceComponentVisitor.
        // mServiceBuilder is lateinit, so the next-but-one line throws unless visit(this) has set
        // it.
        val component = ComponentProvider.getComponent() as ServiceComponentVisitor
        component.visit(this)
        mServiceBuilder.attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_esim_switch,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toggles the ICCID help text and flips the arrow icon accordingly
        esim_switch_step2.setOnClickListener {
            // isVisible means "should become visible". It is true only when the text is GONE, so
            // both VISIBLE and INVISIBLE lead to hiding.
            val isVisible = when (tv_find_iccid_text.visibility) {
                View.GONE -> true
                else -> false
            }
            tv_find_iccid_text.visibility = if(isVisible) View.VISIBLE else View.GONE
            esim_switch_step2.setRightIcon(if(isVisible) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)

        }
    }

    override fun getDetailedProduct(): DetailedProduct? {
        // Returns null when there are no arguments or the key is absent.
        return arguments?.getSerializable("EsimInfoContract.Extra.DetailProduct") as DetailedProduct?
    }

    override fun getIccidInput(): CharacteristicValue2 {
        return iccid_input_field
    }

    override fun getSubmitButton(): ActionButton {
        return btn_get_esim
    }

    override fun setNavigationListener(listener: View.OnClickListener) {
        toolbar.setNavigationOnClickListener(listener)
    }

    override fun showAlert(titleId: String) {
        // The second argument is always the translated R.string.ref, whatever title is passed.
        mAlertManager.show(titleId, mLanguageService.getTranslationString(R.string.ref)) }

    override fun finish() {
        // If the activity is null or not a BaseActivity, the cast throws and the exception is only
        // logged. onActivityResult is then skipped, because it comes after the dismiss.
        try {
            (activity as BaseActivity<*>).dismissTopFragment()
            targetFragment?.onActivityResult(12, Activity.RESULT_OK, Intent())

        } catch (e: Exception) {
            Logger2.log(e)
        }
    }

    override fun onResume() {
        super.onResume()
        alertPresenter = AlertContainerPresenter(alert_container)
        mAlertManager.subscribe(alertPresenter)
    }

    override fun onPause() {
        super.onPause()
        mAlertManager.unsubscribe(alertPresenter)
        alertPresenter = null

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
