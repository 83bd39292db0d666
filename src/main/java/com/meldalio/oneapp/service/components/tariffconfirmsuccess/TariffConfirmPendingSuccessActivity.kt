/*
 * Runs the result screen shown after a pending tariff change is confirmed, as a list of cards the
 * presenter builds from the response passed in the intent. initPresenter injects the builder and
 * wires the presenter to this view. onCreate sets the back label, then the adapter, and only then
 * hands the response to the presenter, so any addCard call that follows finds the adapter already
 * created. Back presses go to the presenter instead of the default handling. The inner factory
 * maps two layout types to custom views.
 */
package com.meldalio.oneapp.service.components.tariffconfirmsuccess

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.service.api.response.TariffConfirmResponse
import com.meldalio.oneapp.service.elements.TariffConfirmSuccessCompletedListItemView
import com.meldalio.oneapp.service.elements.TariffConfirmSuccessHeaderListItemView

import app.ui.ActionButton
import app.ui.BaseItemAdapter
import app.ui.CardItem
import app.ui.CardRecyclerAdapter
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.Resources2
import app.ui.ResourceIds10
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.TextViewUtils
import app.ui.TariffConfirmPendingSuccessContract

import kotlinx.android.synthetic.main.activity_tariff_confirm_pending_success.*

class TariffConfirmPendingSuccessActivity : BaseActivity<TariffConfirmPendingSuccessContract.Presenter>(), TariffConfirmPendingSuccessContract.View {

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    // Created in onCreate; addCard throws if it runs earlier.
    lateinit var mCardListAdapter: CardRecyclerAdapter

    override fun setView() {
        setContentView(ResourceIds10.layout.activity_tariff_confirm_pending_success)
    }

    // The component call comes first so that mServiceBuilder is set before the next line uses it.
    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).process(this)
        mServiceBuilder.buildTariffConfirmPendingSuccess(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Takes the back label text from the language service, looked up by string key.
        TextViewUtils.setBackLabel(this, mLanguageService.getFormattedTranslation(ResourceIds10.string.tariff_confirm_success__back_cta_label))

        mCardListAdapter = CardRecyclerAdapter(ListItemFactory(this))
        recycler_view.adapter = mCardListAdapter
        recycler_view.layoutManager = LinearLayoutManager(this)

        // Passes null when the extra is absent; an extra of another type makes the cast throw
        // ClassCastException.
        mPresenter.setResponse(intent.getSerializableExtra("TariffConfirmPendingSuccessActivity.TARIFF_CHANGE_RESPONSE") as TariffConfirmResponse?)
    }

    override fun addCard(cardItem: CardItem<*>) {
        mCardListAdapter.addItems(arrayListOf(cardItem))
    }

    // super.onBackPressed is not called, so this activity does not finish on its own here; the
    // presenter decides.
    override fun onBackPressed() {
        mPresenter.onBackPressed()
    }

    // Looks the view up by id on every call instead of keeping a reference.
    override fun getSubmitButton(): ActionButton = findViewById<SubmitButton>(Resources2.id.submit_button)

    protected inner class ListItemFactory(context: Context) : BaseItemAdapter(context) {

        override fun bindItemView(view: View, cardItem: CardItem<*>) {
            super.bindItemView(view, cardItem)
        }

        // Each success layout type gets its own view; any other type goes to the base adapter.
        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground, type: Int): View {
            return if (ResourceIds10.layout.list_item_tariff_confirm_success_completed == type) {
                TariffConfirmSuccessCompletedListItemView(context)
            } else if (ResourceIds10.layout.list_item_tariff_confirm_success_header == type) {
                TariffConfirmSuccessHeaderListItemView(context)
            } else {
                super.createItemView(context, viewStyle, type)
            }
        }

    }

    companion object {
    }
}
