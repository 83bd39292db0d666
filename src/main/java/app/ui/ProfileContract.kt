/*
 * Defines the contracts of the profile screen. A Presenter loads the profile into a View and
 * submits edits. The View shows loading, error, empty and form states and supplies the fetch
 * request. A Screen over the View exposes lifecycle steps and save, refresh and edit controls.
 */
package app.ui

import com.meldalio.oneapp.core.components.cmsform.CmsFormView
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile
import io.reactivex.Observable

class ProfileContract {

    /**
     * Loads the profile into the [View] and submits its changes.
     * */
    interface Presenter : BaseInteractor<View> {
        fun onViewReady()
        /**
         * Sends the edited personal info with the access token. ProfilePresenter shows the result
         * through profileStream.
         */
        fun onProfileSubmit(accessToken: String, personalInfo: PersonalInfoUpdate)
    }

    interface Screen : BaseScreen<View> {
        val profileObservable: Observable<LifecycleStep>

        fun onRefresh()

        fun onSave()

        fun setEditable(isEditable: Boolean)

        fun setSaveEnabled(enabled: Boolean?)

        fun getEmail(): String

        fun getPhoneNumber(): String

        fun bindFormView(formView: CmsFormView)

        fun setLoadingVisible(show: Boolean)
    }

    interface View : PasscodeScreenView {

        val formView: CmsFormView
        /**
         * ProfilePresenter passes this to compose on the update request, then shows each
         * PersonalDetails it emits with showForm.
         */
        val profileStream: StateStream<PersonalDetails>
        val fieldsConfig : FieldsConfig
        val profile: IProfile
        val personalInfo: PersonalInfo

        val title: String

        fun hideError()

        fun setLoading(visible: Boolean)

        fun setRefreshing(show: Boolean)

        fun showContent()

        fun showPersonalInfo(personalInfo: PersonalInfo)

        /**
         * Takes every field as nullable text. When ProfilePresenter fills the form from stored
         * preferences, it sets isDefaultConfig to true and sends only email, phone and name.
         */
        fun showProfileFields(
            email: String?,
            mobilePhone: String?,
            fullName: String?,
            passport: String?,
            birthDetail : String?,
            mothersName : String?,
            idType : String?,
            idDocument : String?,
            clientAddress : String?,
            mailingAddress : String?,
            accountNumber: String?,
            recipientName: String?,
            contactPhone: String?,
            isDefaultConfig: Boolean
        )

        fun clearForm()

        fun showEmptyState()

        fun showError()

        fun showLoadError()

        fun showForm(profileData: PersonalDetails)

        fun isEditable(): Boolean

        /**
         * Supplies the request that ProfilePresenter uses to fetch personal details.
         */
        fun getProfileRequest(): PersonalDetailsRequest

        fun isValid(): Boolean
    }
}
