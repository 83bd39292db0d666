package app.ui

import com.meldalio.oneapp.core.components.cmsform.CmsFormView

import io.reactivex.Observable

/**
 * Groups the interactor, presenter and view interfaces of the CMS form screen.
 */
class CmsFormContract {

    interface CmsFormInteractor : BaseInteractor<CmsFormPresenter> {

        /**
         * Submits one selected option for the given contract.
         */
        fun submitField(contractId: String, option: SelectedOption)

    }

    interface CmsFormPresenter : PasscodeScreenView {

        fun getFieldFactory(): CmsFormFieldFactory

        fun showForm()

        fun getFieldModel(): ProlongationTypeSource

        fun showEmpty()

        fun showError()

        /**
         * A transformer for the submitted option values, applied to a stream of SelectedOption.
         */
        fun getFieldValues(): TypeTransformer2<SelectedOption>

        fun submit()

    }

    interface CmsFormView2 : PresentableView<CmsFormPresenter> {

        /**
         * Paired with setFieldCount, so the view holds the field count.
         */
        fun getFieldCount(): Int

        fun setFieldCount(count: Int)

        fun setFormView(formView: CmsFormView)

        fun getChangeRequest(): ChangeRequest

        fun setLoading(loading: Boolean)

        fun getFieldName(): String

        fun getFieldStream(): Observable<LifecycleStep>

        fun setSubmitEnabled(enabled: Boolean)

        fun showDone()
    }
}
