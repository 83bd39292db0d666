package app.ui

import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings

/**
 * Fills the account manager's card once the card's screen is created; the phone and email rows
 * dial the number or write to the address through the contact actions.
 */
class AccountManagerInfoCardPresenter(
    view: AccountManagerInfoCardContract.View,
    router: AdminContactContract.AdminContactActions,
    private val serviceSettings: IServiceCmsSettings
) : BasePresenter3<AccountManagerInfoCardContract.View, AdminContactContract.AdminContactActions, Any>(view, router),
    AccountManagerInfoCardContract.Presenter {

    override fun onCreate() {
        super.onCreate()
        val contact = mView.getAdminContactInformation()
        if (contact == null) {
            mView.hide()
            return
        }
        // The CMS decides whether the family name comes first, as on the admin contact list.
        val reverse = serviceSettings.manageProfile.isEnableReverseName
        mView.setContactDisplayText(contact.getName(reverse))
        mView.setIndividualName(contact.individual, reverse)
        mView.setPhoneNumber(contact.number)
        mView.setEmailAddress(contact.emailAdress)
    }

    override fun onPhoneNumberClicked() {
        mRouter.callNumber(mView.getAdminContactInformation()?.number)
    }

    override fun onEmailAddressClicked() {
        mRouter.emailAddress(mView.getAdminContactInformation()?.emailAdress)
    }
}
