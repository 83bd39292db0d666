package app.ui

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem

internal class PackageOverviewPresenter(private val contract: GiftContracts.Labeled, private val navigator: MenuEventLauncher, private val factory: GiftScreenPresenter, private val resourceProvider: Translator, private val profileRepository: ProfileRepository) : ContentPresenter<GiftContracts.Labeled, ServiceItemListener, ServiceItemRouter>(contract, navigator, factory), CouponSelectionView {

    override fun onCreate() {
        super.onCreate()
        // The label fills the translated title's placeholder and is also passed raw and resolved
        // through profileRepository, so setMessageWithLink receives three forms of it.
        mView.setMessageWithLink(resourceProvider.getFormattedTranslation(StringIds.OVERVIEW_TITLE, *arrayOf(mView.getLabel())),
                mView.getLabel(), profileRepository.getStringById(mView.getLabel()))
        mView.setButtonText(resourceProvider.getTranslationString(StringIds.OVERVIEW_ACTION))
    }

    /** The screen's button opens the overview. */
    override fun onPrimaryAction() {
        openOverview()
    }

    override fun openOverview() {
        // The menu item is switched to OVERVIEW before the activity is started.
        navigator.eventEmitter.changeMenuItem(AppMenuItem(AppMenuItem.MenuItem.OVERVIEW))
        val activityIntent = navigator.gateway.createIntent(navigator.context)
        navigator.context.startActivity(activityIntent)
    }
}
