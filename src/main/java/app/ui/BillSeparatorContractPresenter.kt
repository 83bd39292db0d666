/*
 * Keeps the widget's title, subtitle and separator flag in fields set by the three setters, and
 * refresh sends all three as extras of one broadcast. Call the setters before refresh: it reads
 * whatever the fields hold at that moment, so an unset title or subtitle goes out as a null extra
 * and the flag goes out as false.
 */
package app.ui

import android.content.Intent

class BillSeparatorContractPresenter(view: BillSeparatorContract.View):
        BasePresenter3<
                BillSeparatorContract.View,
                NavigationRouter,
                BaseInteractor<CallListView>>(view, null, null), BillSeparatorContract.Presenter{

    /**
     * Null until setTitle runs.
     */
    private var title: String? = null

    private var subtitle: String? = null

    private var separatorVisible = false

    /**
     * Asks the app's home-screen widgets to load the bill separator state again; the broadcast
     * stays inside the app's package.
     */
    override fun refresh() {
        // The view context supplies both the package name that restricts the broadcast and the
        // sender.
        val context = mView.viewContext
        val intent = Intent("DT_WIDGET_ACTION_refresh")
        intent.setPackage(context.packageName)
        intent.putExtra("title", title)
        intent.putExtra("subtitle", subtitle)
        intent.putExtra("separatorVisible", separatorVisible)
        context.sendBroadcast(intent)
    }

    override fun setSeparatorVisible(visible: Boolean) {
        separatorVisible = visible
    }

    override fun setTitle(title: String) {
        this.title = title
    }

    override fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
    }
}
