/*
 * Base class for the prolongation step cards. It is a LinearLayout that keeps one listener of each
 * kind, the auto-select values, a continue flag and two heights. Setters store or replace a
 * listener. The notify, show and check methods forward to that listener through a safe call, so an
 * event raised before its listener is set is dropped. Subclasses supply the change-action view and
 * call setupContinueButton to send its clicks, as this card, to the card listener.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.AutoSelectView.AutoSelectListener
import app.ui.AutoSelectView.ContinueEnabledListener
import app.ui.AutoSelectView.ContinueLoadingListener
import app.ui.CmdContractView.CmdCardListener
import app.ui.CmdContractView.ContinueActionSuccessListener
import app.ui.CmdContractView.DeviceBundleClickListener
import app.ui.CmdContractView.LogEventsListener
import app.ui.CmdContractView.ShowCartSummaryListener

/**
 * Subclasses must provide findChangeActionView. onShown, onHidden and onDetachedCleanup are empty
 * but not final, so subclasses may override them.
 */
abstract class BaseCmdCardView(context: Context) : LinearLayout(context), CmdContractView,
    EmailEntryView {

    /**
     * Measured card height, written only by setMaxHeight. It stays 0 until that runs.
     */
    private var maxHeight: Int = 0
    /**
     * Height a subclass reports through setContinueHeight. getRemainingHeight subtracts it from
     * maxHeight.
     */
    private var continueHeight: Int = 0
    /**
     * Null until either setAutoSelect overload runs. It maps each selectOn key to its selectValue.
     */
    private var autoSelectValues: HashMap<String, String>? = null
    /**
     * Written only by setContinueEnabled. It is read back by isChangeable and getContinueEnabled.
     */
    private var isContinueEnabled: Boolean = false
    private var continueBtnLoadingListener: ContinueLoadingListener? = null
    private var autoSelectCompleteListener: AutoSelectListener? = null
    private var cmdCardListener: CmdCardListener? = null
    private var showCartSummaryListener: ShowCartSummaryListener? = null
    private var deviceBundleClickListener: DeviceBundleClickListener? = null
    private var continueActionSuccessListener: ContinueActionSuccessListener? = null
    private var logEventsListener: LogEventsListener? = null
    private var continueBtnEnabledListener: ContinueEnabledListener? = null

    abstract fun findChangeActionView(): TextView?

    fun setupContinueButton() {
        // Does nothing when findChangeActionView returns null. Each call sets a new click listener
        // that replaces the one before, and the click reports this card, not the clicked view.
        findChangeActionView()?.setOnClickListener(ClickDebouncer {
            cmdCardListener?.onCardClick(this@BaseCmdCardView)
        })
    }

    /**
     * Each setter keeps a single listener per kind, so a later call replaces the earlier listener.
     */
    override fun setOnContinueBtnEnabledStateChangeListener(listener: ContinueEnabledListener) {
        this.continueBtnEnabledListener = listener
    }

    override fun setOnContinueBtnLoadingStateChangeListener(listener: ContinueLoadingListener) {
        this.continueBtnLoadingListener = listener
    }

    override fun setOnCmdCardListener(listener: CmdCardListener) {
        this.cmdCardListener = listener
    }

    override fun setOnContinueActionSuccessListener(listener: ContinueActionSuccessListener) {
        this.continueActionSuccessListener = listener
    }

    override fun setOnLogEventsListener(listener: LogEventsListener) {
        this.logEventsListener = listener
    }

    override fun setOnShowCartSummaryListener(listener: ShowCartSummaryListener) {
        this.showCartSummaryListener = listener
    }

    /**
     * Fixed at 0 and final, so no subclass can add an offset.
     */
    final override fun getHeightOffset(): Int {
        return 0
    }

    override fun setChangeable(enableChangeAction: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden change action takes no layout space.
        // Nothing happens when the view is null.
        findChangeActionView()?.let {
            it.visibility = if (enableChangeAction) View.VISIBLE else View.GONE
        }
    }

    /**
     * @return true if card is ready to continue
     */
    final override fun isChangeable(): Boolean {
        return isContinueEnabled
    }

    override fun onCardCompleted() {
        // The card is made visible before the default completion logic of CmdContractView runs.
        visibility = View.VISIBLE
        super<CmdContractView>.onCardCompleted()
    }

    override fun onShown() {

    }

    override fun onHidden() {

    }

    override fun setAutoSelect(selectOn: String, selectValue: String) {
        // A fresh map replaces any earlier one, so after this overload exactly one entry remains.
        autoSelectValues = HashMap()
        autoSelectValues?.put(selectOn, selectValue)
    }
    override fun setAutoSelect(selectValues: HashMap<String, String>) {
        // Keeps the caller's map itself, so later changes the caller makes to it show through
        // getAutoSelect.
        this.autoSelectValues = selectValues
    }

    final override fun getAutoSelect(): HashMap<String, String>? {
        return autoSelectValues
    }

    final override fun onValueChanged(value: Any?) {

    }

    override fun setAutoSelectCompleteListener(listener: AutoSelectListener) {
        this.autoSelectCompleteListener = listener
    }

    override fun onDetachedCleanup() {

    }

    override fun showLoading(showLoading: Boolean) {
        continueBtnLoadingListener?.onLoadingChanged(showLoading)
    }

    override fun checkEnabledState(enabled: Boolean?) {
        // A null state is forwarded as false. The stored continue flag is not changed here.
        continueBtnEnabledListener?.onEnabledChanged(enabled ?: false)
    }

    final override fun notifyContinue(isSuccess: Boolean) {
        continueActionSuccessListener?.onSuccess(isSuccess)
    }

    final override fun notifyProductSelected(productOffer: TariffOption) {
        showCartSummaryListener?.onShowCartSummary(productOffer)
    }

    final override fun getLogEventsListener(): LogEventsListener? {
        return logEventsListener
    }

    /**
     * Example: maxHeight 600 and continueHeight 120 give 480. Before either setter runs both are
     * 0, and the result is negative when continueHeight exceeds maxHeight.
     */
    final override fun getRemainingHeight(): Int = maxHeight - continueHeight

    protected fun getContinueEnabled(): Boolean = isContinueEnabled

    override fun setContinueEnabled(enabled: Boolean) {
        // Only stores the flag. The enabled listener is told nothing here; it is notified only
        // through checkEnabledState.
        isContinueEnabled = enabled
    }

    protected fun setContinueHeight(height: Int) {
        this.continueHeight = height
    }

    override fun setMaxHeight() {

        // Measure specs of 0 mean UNSPECIFIED with size 0, so the card measures to its
        // unconstrained height. The result reflects only the children present at the time of the
        // call.
        measure(0, 0)
        maxHeight = measuredHeight
    }

    final override fun getContinueBtnLoadingListener(): AutoSelectView.ContinueLoadingListener? {
        return this.continueBtnLoadingListener
    }

    final override fun getAutoSelectCompleteListener(): AutoSelectView.AutoSelectListener? {
        return this.autoSelectCompleteListener
    }

    final override fun getCmdCardListener(): CmdContractView.CmdCardListener? {
        return this.cmdCardListener
    }

    override fun setOnDeviceBundleClickListener(listener: DeviceBundleClickListener) {
        this.deviceBundleClickListener = listener
    }


    final override fun getDeviceBundleClickListener(): DeviceBundleClickListener? {
        return this.deviceBundleClickListener
    }

    protected fun getContinueBtnEnabledListener(): AutoSelectView.ContinueEnabledListener? {
        return continueBtnEnabledListener
    }
}
