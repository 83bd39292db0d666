/*
 * Loads a CMS form on an IO thread, groups its fields into rows and hands them to the presenter on
 * the main thread; the presenter supplies the form id and an optional transformer.
 */
package app.ui

import app.ui.Logger2 as Logger
import com.meldalio.oneapp.cmsinterface.ICmsDataManager
import com.meldalio.oneapp.cmsinterface.cmsFormResponse.CmsFormResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.SortedMap

class CmsFormDataPresenter(private val cmsDataManager: ICmsDataManager) :
        BasePresenter2<CmsFormContract.CmsFormPresenter>(), CmsFormContract.CmsFormRouter {
    override fun navigateBack() {
        var source = cmsDataManager.loadCmsForm(mPresenter.getFormId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The presenter's transformer is applied only when it asks to handle errors; otherwise the
        // loaded stream goes on unchanged.
        if (mPresenter.shouldHandleErrors()) {
            source = source.compose(mPresenter.getFormObservable())
        }
        mCompositeDisposable.add(
                source
                        .map { groupFieldsByRow(it) }
                        .subscribe(
                                { mPresenter.showForm(it.first, it.second, true) },
                                {
                                    // On failure the presenter is asked to retry before the error
                                    // is logged.
                                    mPresenter.retry()
                                    Logger.logError(it)
                                }
                        )
        )
    }

    companion object {
        /**
         * Returns rows ordered by vertical position plus a lookup of every field by key; for
         * example fields a and b at row 2 and c at row 0 give {0=[c], 2=[a, b]}, rows keep input
         * order, and a repeated key keeps only the last field.
         */
        fun groupFieldsByRow(form: CmsFormResponse): Pair<SortedMap<Int, List<CmsFormResponse.Field>>, HashMap<String, CmsFormResponse.Field>> {
            val mappedFields = HashMap<Int, MutableList<CmsFormResponse.Field>>()
            val allFields = HashMap<String, CmsFormResponse.Field>()
            form.fields.forEach { field ->
                allFields[field.fieldKey] = field
                val row = field.fieldPlacement.verticalPos
                if (mappedFields[row] == null) {
                    mappedFields[row] = ArrayList()
                }
                mappedFields[row]!!.add(field)
            }
            return Pair(mappedFields.toSortedMap(), allFields)
        }
    }
}
