package com.meldalio.oneapp.core.components.cmsform

import app.ui.AutoCompleteField
import app.ui.BasePresenter3
import app.ui.CmsFormContract
import app.ui.CmsFormFieldFactory
import app.ui.NetworkErrorComposerFactory
import app.ui.TextField
import app.ui.Translator
import app.ui.TypeTransformer
import com.meldalio.oneapp.cmsinterface.cmsFormResponse.CmsFormResponse
import java.util.SortedMap

/**
 * Presenter of [CmsFormView]: on create it has the interactor load form [formId]; the loaded form
 * shows, row after row, the fields the view knows, and the form can then be submitted. A failed
 * load shows the error state; network errors are handled on the way.
 */
class CmsFormPresenterImpl(view: CmsFormContract.CmsFormView,
                           interactor: CmsFormContract.CmsFormRouter,
                           private val languageService: Translator,
                           private val formId: String?)
    : BasePresenter3<CmsFormContract.CmsFormView, Any, CmsFormContract.CmsFormRouter>(view, null, interactor),
        CmsFormContract.CmsFormPresenter {

    private val fields = LinkedHashMap<String, TextField>()
    private var loaded = false
    private var loading = false

    override fun onCreate() {
        super.onCreate()
        loading = true
        mView.showState(CmsFormFieldFactory.LoadState.LOADING)
        mView.setSubmitEnabled(false)
        mInteractor.navigateBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        mInteractor.destroy()
    }

    override fun getFormId(): String? = formId

    override fun shouldHandleErrors(): Boolean = true

    override fun getFormObservable(): TypeTransformer<CmsFormResponse>? =
            NetworkErrorComposerFactory.createNetworkErrorComposer(mView.getViewContext())

    override fun getTextField(field: CmsFormFieldFactory.CmsFormFieldItem): TextField =
            (mView as CmsFormFieldFactory).createTextField(field)

    override fun getAutoCompleteField(field: CmsFormFieldFactory.CmsFormFieldItem): AutoCompleteField =
            (mView as CmsFormFieldFactory).createAutoCompleteField(field)

    /**
     * Shows the rows in their order; within a row the fields keep the form's order. Fields the
     * view does not know are left out.
     */
    override fun showForm(rows: SortedMap<Int, List<CmsFormResponse.Field>>?,
                          fields: HashMap<String, CmsFormResponse.Field>,
                          success: Boolean) {
        mView.clearForm()
        this.fields.clear()
        val known = mView.getFieldModels()?.associateBy { it.getFieldKey() } ?: emptyMap()
        rows?.values?.forEach { row ->
            row.forEach { field ->
                val item = known[field.fieldKey]
                if (item != null) {
                    val textField = getTextField(item)
                    this.fields[field.fieldKey] = textField
                    mView.addView(textField as android.view.View)
                }
            }
        }
        loading = false
        loaded = success
        mView.showState(if (success) CmsFormFieldFactory.LoadState.SUCCESS else CmsFormFieldFactory.LoadState.ERROR)
        mView.setSubmitEnabled(success)
    }

    /** The text entered in the field of the key; null when the form has no such field. */
    override fun getTranslation(key: String): String? = fields[key]?.getText()?.toString()

    override fun getFieldValues(): HashMap<String, String>? {
        val values = HashMap<String, String>()
        fields.forEach { (key, field) -> values[key] = field.getText().toString() }
        return values
    }

    /** Each field's label (the CMS text for its key) and value, in the form's order. */
    override fun getCollapsedViews(): LinkedHashMap<String, CmsFormFieldFactory.CollapsedView>? {
        val views = LinkedHashMap<String, CmsFormFieldFactory.CollapsedView>()
        fields.forEach { (key, field) ->
            views[key] = CmsFormFieldFactory.CollapsedView(languageService.translate(key)?.toString(), field.getText().toString())
        }
        return views
    }

    override fun hasForm(): Boolean = loaded

    override fun isLoading(): Boolean = loading

    override fun retry() {
        loading = false
        mView.showState(CmsFormFieldFactory.LoadState.ERROR)
        mView.setSubmitEnabled(false)
    }
}
