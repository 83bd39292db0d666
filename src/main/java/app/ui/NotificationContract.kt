/*
 * Declares both sides of one service-notification card: the presenter contract receives a
 * notification plus a count of further ones, and drives the view contract, which renders text,
 * chip, title, image, an extra label and an optional button.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset
import com.meldalio.oneapp.service.data.entities.service.ServiceOnboarding
import com.meldalio.oneapp.serviceinterface.data.HgwServiceMeta
import com.meldalio.oneapp.serviceinterface.data.IServiceNotification

class NotificationContract {
    interface NotificationView : PresentableView<NotificationPresenterContract> {

        fun setMoreCount(notificationsCount: Int)
        /**
         * The presenter passes null for chip when the type has no chip text id; buttonText, resume
         * id and sleepSwitch are filled only for a paused home gateway, onboarding only for
         * onboarding notifications.
         */
        fun showNotification(text: CharSequence, chip: CharSequence?, chipColor: Int
                             , buttonText: CharSequence? = null, notificationResumeId: String? = null
                             , sleepSwitch: Boolean? = null, onboarding: ServiceOnboarding? = null
        )
        fun getManageableAsset(): ManageableAsset

        fun setTitle(text: String?, chipColor: Int?)
        fun setImageUrl(text: String?)
        fun setExtraVisible(isVisible: Boolean)
        fun setExtraText(text: String?)
    }

    interface NotificationPresenterContract : PasscodeScreenView {
        fun bindNotification(notification: IServiceNotification, moreCount: Int,
                             hgwServiceMeta: HgwServiceMeta?, shouldShowFreeDataButton: Boolean?)
        fun onCtaClicked()
        fun onResumeInternet(resumeId: String?)
    }
}
