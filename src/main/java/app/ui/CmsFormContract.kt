package app.ui

import android.view.View
import com.meldalio.oneapp.cmsinterface.cmsFormResponse.CmsFormResponse
import io.reactivex.Observable
import java.util.SortedMap

/**
 * Groups the interactor, presenter and view interfaces of the CMS form screen.
 */
object CmsFormContract {

    /**
     * Adds no members to NavigationRouter; CmsFormFieldView implements it.
     */
    interface CmsFormFieldModel : NavigationRouter

    interface CmsFormView : PresentableView<CmsFormPresenter> {
        fun getTitle(): String?
        /**
         * return the fields in the form
         */
        fun getFieldModels(): Array<CmsFormFieldFactory.CmsFormFieldItem>?

        /**
         * add a view to the form
         */
        fun addView(view: View)

        /**
         * set the load state of the form
         */
        fun showState(state: CmsFormFieldFactory.LoadState)

        /**
         * enabled is nullable, so implementations must handle null.
         */
        fun setSubmitEnabled(enabled: Boolean?)

        fun isEditable(): Boolean

        /**
         * get all editable values on a form
         */
        fun getValues(): HashMap<String, String>?

        /**
         * clear the form
         */
        fun clearForm()
    }

    /**
     * CmsFormDataPresenter calls getFormId, shouldHandleErrors, getFormObservable, showForm and
     * retry on this type. getFormObservable must return non-null whenever shouldHandleErrors is
     * true, because its result goes straight into compose.
     */
    interface CmsFormPresenter : PasscodeScreenView {
        fun getAutoCompleteField(field: CmsFormFieldFactory.CmsFormFieldItem): AutoCompleteField

        fun getTextField(field: CmsFormFieldFactory.CmsFormFieldItem): TextField

        /**
         * true if the form request should be composed with [getFormObservable]
         */
        fun shouldHandleErrors(): Boolean

        /**
         * get translation for key
         */
        fun getTranslation(key: String): String?
        /**
         * get transformer composed onto the form request when errors are handled
         */
        fun getFormObservable(): TypeTransformer<CmsFormResponse>?

        fun onCreate()

        fun onDestroy()

        /**
         * return true if the form has been loaded
         */
        fun hasForm(): Boolean

        /**
         * get id of the form to load
         */
        fun getFormId(): String?

        fun showForm(rows: SortedMap<Int, List<CmsFormResponse.Field>>?,
                     fields: HashMap<String, CmsFormResponse.Field>,
                     success: Boolean)

        /**
         * get current values filled in the form
         */
        fun getFieldValues(): HashMap<String, String>?

        /**
         * get collapsed views for form
         */
        fun getCollapsedViews(): LinkedHashMap<String, CmsFormFieldFactory.CollapsedView>?

        /**
         * true if form is loading, false if not
         */
        fun isLoading(): Boolean

        /**
         * called when loading the form failed
         */
        fun retry()
    }

    /**
     * CmsFormDataPresenter implements navigateBack by loading the form with getFormId, then
     * passing the grouped rows to showForm, or calling retry on error.
     */
    interface CmsFormRouter : BaseInteractor<CmsFormPresenter> {
        fun navigateBack()
    }


    interface CmsFormInteractor : BaseInteractor<CmsFormPresenter2> {

        /**
         * Submits one selected option for the given contract.
         */
        fun submitField(contractId: String, option: SelectedOption)

    }

    interface CmsFormPresenter2 : PasscodeScreenView {

        fun getFieldFactory(): CmsFormFieldFactory

        fun showForm()

        fun getFieldModel(): ProlongationTypeSource

        fun showEmpty()

        fun showError()

        /**
         * A transformer for the submitted option values, applied to a stream of SelectedOption.
         */
        fun getFieldValues(): TypeTransformer<SelectedOption>

        fun submit()

    }

    interface CmsFormView2 : PresentableView<CmsFormPresenter2> {

        /**
         * Paired with setFieldCount, so the view holds the field count.
         */
        fun getFieldCount(): Int

        fun setFieldCount(count: Int)

        fun setFormView(formView: com.meldalio.oneapp.core.components.cmsform.CmsFormView)

        fun getChangeRequest(): ChangeRequest

        fun setLoading(loading: Boolean)

        fun getFieldName(): String

        fun getFieldStream(): Observable<LifecycleStep>

        fun setSubmitEnabled(enabled: Boolean)

        fun showDone()
    }
}
