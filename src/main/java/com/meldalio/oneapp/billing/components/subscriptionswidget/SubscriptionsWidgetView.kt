/*
 * A card widget that shows a user's services in one of three states: loading shimmers, a list of
 * service rows, or an error view with a retry action. On creation it injects its dependencies,
 * registers with the billing builder and inflates its layout. After that, a presenter reached
 * through setPresenter drives it by calling showLoading, showServices or showError. Each state
 * call sets the visibility of the same group of child views, so whichever call ran last decides
 * what is on screen. Rows are rebuilt from scratch on each showServices call by the companion's
 * bindServiceItem. Each row's click goes back to the presenter through ServiceClickListener.
 */
package com.meldalio.oneapp.billing.components.subscriptionswidget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.meldalio.oneapp.billing.components.subscriptionswidget.elements.ListItemView
import com.meldalio.oneapp.core.widgets.CommonErrorView
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService
import app.ui.BillingBuilder
import app.ui.CardDecorator
import app.ui.CardItem
import app.ui.ClickDebouncer
import app.ui.ComponentProvider
import app.ui.EmailEntryView
import io.reactivex.internal.functions.Functions
import app.ui.IBillingBuilder
import javax.inject.Inject
import app.ui.LifecycleStep
import app.ui.Navigable
import io.reactivex.Observable
import app.ui.ServicesContract
import app.ui.LanguageService
import app.ui.ViewUtils
import io.reactivex.functions.Consumer
import app.ui.AppResources.ViewIds
import app.ui.AppResources.LayoutIds
import app.ui.AppResources.DimenIds
import app.ui.AppResources.StringIds

class SubscriptionsWidgetView(context: Context) : FrameLayout(context),
    ServicesContract.ServicesView, EmailEntryView {

    @Inject
    lateinit var mLanguageService: LanguageService

    @Inject
    lateinit var mBillingBuilder: IBillingBuilder

    /**
     * This is set only by setPresenter. bindToLifecycle, the error view's retry action and row
     * clicks all read it, so any of them used before setPresenter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: ServicesContract.ServicesPresenter

    override fun getViewContext(): Context = context

    /**
     * Injection has to come first: the register call and the error-view texts below read the
     * injected fields.
     */
    init {
        (ComponentProvider.getComponent() as Navigable).inject(this)
        (mBillingBuilder as BillingBuilder).register(this)
        LayoutInflater.from(context).inflate(LayoutIds.SUBSCRIPTIONS_WIDGET, this, true)
        // The retry listener reads mPresenter only when clicked, so the presenter can still be
        // unset while init runs.
        findViewById<CommonErrorView>(ViewIds.ERROR_VIEW).setTexts(
            mLanguageService.getTranslationString(StringIds.ERROR_TITLE),
            mLanguageService.getTranslationString(StringIds.ERROR_ACTION),
            View.OnClickListener { mPresenter.refresh() })
    }

    override fun setPresenter(presenter: ServicesContract.ServicesPresenter) {
        mPresenter = presenter
    }

    override fun bindToLifecycle(lifecycle: Observable<LifecycleStep>) {
        mPresenter.bindToLifecycle(lifecycle)
    }

    /**
     * This is the loading state: it shows both shimmers and starts them, and hides the header, the
     * list and the error view.
     */
    override fun showLoading() {
        visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(ViewIds.SHIMMER_FIRST).visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(ViewIds.SHIMMER_SECOND).visibility = View.VISIBLE
        findViewById<LinearLayout>(ViewIds.SERVICES_CONTAINER).visibility = View.GONE
        findViewById<TextView>(ViewIds.HEADER).visibility = View.GONE
        findViewById<CommonErrorView>(ViewIds.ERROR_VIEW).visibility = View.GONE
        findViewById<ShimmerFrameLayout>(ViewIds.SHIMMER_FIRST).startShimmer()
        findViewById<ShimmerFrameLayout>(ViewIds.SHIMMER_SECOND).startShimmer()
    }

    @SuppressLint("CheckResult")
    override fun showServices(services: List<IService>) {
        // Old rows are cleared before the empty check, so repeated calls never stack rows. An
        // empty list hides the whole widget and leaves the container empty.
        findViewById<LinearLayout>(ViewIds.SERVICES_CONTAINER).removeAllViews()
        if (services.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        findViewById<ShimmerFrameLayout>(ViewIds.SHIMMER_FIRST).visibility = View.GONE
        findViewById<ShimmerFrameLayout>(ViewIds.SHIMMER_SECOND).visibility = View.GONE
        findViewById<TextView>(ViewIds.HEADER).visibility = View.VISIBLE
        findViewById<LinearLayout>(ViewIds.SERVICES_CONTAINER).visibility = View.VISIBLE
        findViewById<CommonErrorView>(ViewIds.ERROR_VIEW).visibility = View.GONE
        findViewById<ShimmerFrameLayout>(ViewIds.SHIMMER_FIRST).stopShimmer()
        findViewById<ShimmerFrameLayout>(ViewIds.SHIMMER_SECOND).stopShimmer()
        // range emits indices 0 to size-1 on the calling thread, adding one row per service in
        // list order. The card position comes from ViewUtils.getSegment with the list size and
        // index. If binding a row throws, the error goes to ErrorHandler and no further rows are
        // added.
        Observable
            .range(0, services.size)
            .subscribe(
                Consumer<Int> { index ->
                    bindServiceItem(
                        this@SubscriptionsWidgetView,
                        services[index],
                        ViewUtils.getSegment(services.size, index)
                    )
                }, ErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer()
            )
    }

    /**
     * The error state keeps the header visible above the error view, but hides the list and stops
     * both shimmers.
     */
    override fun showError() {
        visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(ViewIds.SHIMMER_FIRST).visibility = View.GONE
        findViewById<ShimmerFrameLayout>(ViewIds.SHIMMER_SECOND).visibility = View.GONE
        findViewById<TextView>(ViewIds.HEADER).visibility = View.VISIBLE
        findViewById<LinearLayout>(ViewIds.SERVICES_CONTAINER).visibility = View.GONE
        findViewById<CommonErrorView>(ViewIds.ERROR_VIEW).visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(ViewIds.SHIMMER_FIRST).stopShimmer()
        findViewById<ShimmerFrameLayout>(ViewIds.SHIMMER_SECOND).stopShimmer()
    }

    companion object {

        /**
         * Builds one ListItemView and appends it to the container. A null service would show the
         * placeholder icon and text instead of the content views; showServices always passes
         * entries from its list.
         */
        private fun bindServiceItem(
            view: SubscriptionsWidgetView,
            service: IService?,
            position: CardItem.CardPosition?
        ) {
            val view1 = ListItemView(view.context)
            val visibilityCommon = if (service != null) View.VISIBLE else View.GONE
            val visibilityAlt = if (service != null) View.GONE else View.VISIBLE
            view1.findViewById<ImageView>(ViewIds.ICON).visibility = visibilityCommon
            view1.findViewById<TextView>(ViewIds.TITLE).visibility = visibilityCommon
            view1.findViewById<TextView>(ViewIds.SUBTITLE).visibility = visibilityCommon
            view1.findViewById<ImageView>(ViewIds.ARROW).visibility = visibilityCommon
            view1.findViewById<ImageView>(ViewIds.PLACEHOLDER_ICON).visibility = visibilityAlt
            view1.findViewById<TextView>(ViewIds.PLACEHOLDER_TEXT).visibility = visibilityAlt
            // A row whose position is LAST or SINGLE hides its divider, and any other position
            // shows one. A null position also hides it, so dividers appear only between rows.
            if (position != null) {
                view1.findViewById<View>(ViewIds.DIVIDER).visibility = if (position != CardItem.CardPosition.LAST &&
                    position != CardItem.CardPosition.SINGLE
                ) View.VISIBLE else View.GONE
            } else {
                view1.findViewById<View>(ViewIds.DIVIDER).visibility = View.GONE
            }
            CardDecorator.setPosition(view1, position)
            // Only the placeholder row gets vertical padding, SERVICE_PADDING on both top and
            // bottom.
            if (service == null) {
                view1.setPadding(0, view1.resources.getDimensionPixelOffset(DimenIds.SERVICE_PADDING),
                    0, view1.resources.getDimensionPixelOffset(DimenIds.SERVICE_PADDING))
            } else {
                view1.findViewById<ImageView>(ViewIds.ICON).setImageResource(service.categoryIconResId)
                // The title uses the label when there is one. When the label is null or empty, it
                // falls back to the name formatted with the row's phoneNumberTool.
                if (service.label.isNullOrEmpty()) {
                    ListItemView.setTextOrHide(view1.findViewById<TextView>(ViewIds.TITLE), service.getFormattedName(view1.phoneNumberTool))
                } else {
                    ListItemView.setTextOrHide(view1.findViewById<TextView>(ViewIds.TITLE), service.label)
                }
                // The subtitle appears only for a service with a status, and its text is the
                // translation of that status's string id.
                view1.findViewById<TextView>(ViewIds.SUBTITLE).visibility = if (service.status != null) View.VISIBLE else View.GONE
                if (service.status != null) {
                    ListItemView.setTextOrHide(
                        view1.findViewById<TextView>(ViewIds.SUBTITLE),
                        view1.mLanguageService.getTranslationString(service.status.stringResId)
                    )
                }
            }
            if (service != null) {
                // A click goes through ClickDebouncer with 700 wrapped around
                // ServiceClickListener, which sends this service to the presenter. Placeholder
                // rows get no listener.
                view1.setOnClickListener(ClickDebouncer(700, ServiceClickListener(view, service)))
            }
            // Rows are appended in the order of the calls, so the screen order matches the order
            // of the services list.
            view.findViewById<LinearLayout>(ViewIds.SERVICES_CONTAINER).addView(view1)
        }

    }

}
