/*
 * Builds a bottom-sheet filter screen for the call list with three checkbox groups (type,
 * location, direction) and an optional number search box. Its inputs are serialized FilterGroup
 * objects and flags passed in the fragment arguments under the companion keys. onViewCreated reads
 * those arguments, turns each group into CallListFilterItem rows, and wires the reset, search and
 * apply controls to the companion helpers. The helpers read the search field and forward results
 * to the nullable presenter callback. Checkbox changes are not reported through that callback;
 * each row writes them straight into its FilterOption object.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.filterview

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar

import app.ui.BaseFragment2
import app.ui.CallListFilterContract
import app.ui.CallListFilterPresenter
import app.ui.CallListFilters
import app.ui.ComponentProvider
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.ViewIds
import app.ui.SearchFilterCallback
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor

import javax.inject.Inject

class CallListFilterFragment : BaseFragment2<CallListFilterPresenter>(),
    CallListFilterContract.FilterSheetView {

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    /**
     * Passed to AllowedCharacterFilter as the full set of characters the search field accepts.
     */
    private val allowedCharacters = "+0123456789"

    /**
     * Every companion helper skips its callback when this is null, but resetFilters still resets
     * the views.
     */
    @JvmField
    var presenter: SearchFilterCallback? = null

    /**
     * Bundle keys for the fragment arguments read in onViewCreated; the three filter keys must
     * hold serialized FilterGroup values.
     */
    companion object {
        @JvmStatic
        val typeFilterKey = "CallListFilterFragment.TYPE_FILTER"
        @JvmStatic
        val locationFilterKey = "CallListFilterFragment.LOCATION_FILTER"
        @JvmStatic
        val directionFilterKey = "CallListFilterFragment.DIRECTION_FILTER"
        @JvmStatic
        val searchTermKey = "CallListFilterFragment.SEARCH_TERM"
        @JvmStatic
        val searchEnabledKey = "CallListFilterFragment.SEARCH_ENABLED"

        /**
         * Sets every row in the three groups checked, which through each row's listener also sets
         * the backing FilterOption.isSelected to true. It then notifies the callback and empties
         * the search field; emptying the field does not call onSearchTextChanged.
         */
        fun resetFilters(fragment: CallListFilterFragment) {

            val containerType = fragment.requireView().findViewById<LinearLayout>(ViewIds.containerType)
            uncheckAll(containerType)
            val containerLocation = fragment.requireView().findViewById<LinearLayout>(ViewIds.containerLocation)
            uncheckAll(containerLocation)
            val containerDirection = fragment.requireView().findViewById<LinearLayout>(ViewIds.containerDirection)
            uncheckAll(containerDirection)

            fragment.presenter?.onFilterCleared()
            fragment.requireView().findViewById<AppCompatEditText>(ViewIds.searchText).setText("")
        }

        private fun uncheckAll(layout: LinearLayout) {
            for (i in 0 until layout.childCount) {
                if (layout.getChildAt(i) is CallListFilterItem) {
                    (layout.getChildAt(i) as CallListFilterItem).setChecked(true)
                }
            }
        }

        /**
         * Sends the search text only when a callback exists and the field is not blank, clearing
         * focus first; a field holding only spaces sends nothing.
         */
        fun submitSearch(fragment: CallListFilterFragment) {
            fragment.presenter?.let {
                if (!fragment.requireView().findViewById<AppCompatEditText>(ViewIds.searchText).text.isNullOrBlank()) {
                    fragment.requireView().findViewById<AppCompatEditText>(ViewIds.searchText).clearFocus()
                    it.onSearchSubmitted(
                        fragment.requireView()
                            .findViewById<AppCompatEditText>(ViewIds.searchText).text.toString()
                    )
                }
            }
        }

        /**
         * Maps an empty field to null and passes any other text as is, whitespace included, so a
         * single space is sent rather than null.
         */
        fun applySearchTerm(fragment: CallListFilterFragment) {
            fragment.presenter?.let { presenter ->
                presenter.onSearchTextChanged(
                    if (fragment.requireView()
                            .findViewById<AppCompatEditText>(ViewIds.searchText).text.toString() == ""
                    ) {
                        null
                    } else {
                        fragment.requireView()
                            .findViewById<AppCompatEditText>(ViewIds.searchText).text.toString()
                    }
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.callListFilter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These casts throw if arguments is null or a key is missing, because a null result cannot
        // be cast to the non-null FilterGroup type.
        val directionFilter: CallListFilters.FilterGroup =
            arguments?.getSerializable(directionFilterKey) as CallListFilters.FilterGroup
        val locationFilter: CallListFilters.FilterGroup =
            arguments?.getSerializable(locationFilterKey) as CallListFilters.FilterGroup
        val typeFilter: CallListFilters.FilterGroup =
            arguments?.getSerializable(typeFilterKey) as CallListFilters.FilterGroup


        // The last item of each group serves as the translated heading rather than a selectable
        // row; addFilterItems builds rows only from the items before it.
        requireView().findViewById<TextView>(ViewIds.headingType).text =
            mLanguageService.getTranslationString((typeFilter.items[typeFilter.items.size - 1] as CallListFilters.FilterOption).text)
        addFilterItems(typeFilter, requireView().findViewById<LinearLayout>(ViewIds.containerType))

        requireView().findViewById<TextView>(ViewIds.headingLocation).text =
            mLanguageService.getTranslationString((locationFilter.items[locationFilter.items.size - 1] as CallListFilters.FilterOption).text)
        addFilterItems(locationFilter, requireView().findViewById<LinearLayout>(ViewIds.containerLocation))

        requireView().findViewById<TextView>(ViewIds.headingDirection).text =
            mLanguageService.getTranslationString((directionFilter.items[directionFilter.items.size - 1] as CallListFilters.FilterOption).text)
        addFilterItems(directionFilter, requireView().findViewById<LinearLayout>(ViewIds.containerDirection))

        requireView().findViewById<AppButton>(ViewIds.resetButton).setOnClickListener { resetFilters(this) }

        requireView().findViewById<ImageView>(ViewIds.searchIcon).setOnClickListener { submitSearch(this) }
        // Returning true consumes only the keyboard search action, and every other action falls
        // through to default handling.
        requireView().findViewById<AppCompatEditText>(ViewIds.searchText)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch(this)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

        requireView().findViewById<AppButton>(ViewIds.applyButton).setOnClickListener { applySearchTerm(this) }

        // getBoolean yields false when the key is absent, and a null arguments bundle also fails
        // the != true check, so search stays hidden unless explicitly enabled.
        if (arguments?.getBoolean(searchEnabledKey) != true) {
            requireView().findViewById<LinearLayout>(ViewIds.searchContainer).visibility = View.GONE
        }

        // The stored term is set before the input filter is attached in the next step, so it is
        // not checked against the allowed characters.
        requireView().findViewById<AppCompatEditText>(ViewIds.searchText)
            .setText(arguments?.getString(searchTermKey) ?: "")

        requireView().findViewById<AppCompatEditText>(ViewIds.searchText).filters = arrayOf(AllowedCharacterFilter(allowedCharacters))
    }

    /**
     * Creates one row for each item except the last. For example, four items give rows for indices
     * 0 to 2, and index 2 loses its bottom divider, while a one-item group gives no rows. Nothing
     * is added when the fragment has no context.
     */
    private fun addFilterItems(filter: CallListFilters.FilterGroup, layout: LinearLayout) {
        context?.let {
            for (i in 0..filter.items.size - 2) {
                val v: CallListFilterItem = CallListFilterItem(it)
                v.setData((filter.items[i] as CallListFilters.FilterOption))
                if (i == filter.items.size - 2) {
                    v.findViewById<View>(ViewIds.bottomLine).visibility = View.GONE
                }
                layout.addView(v)
            }
        }
    }


    override fun setNavigationOnClickListener(listener: View.OnClickListener) {
        requireView().findViewById<AppFullBottomSheetToolbar>(ViewIds.toolbar)
            .setNavigationOnClickListener(listener)
    }

    /**
     * mServiceBuilder is lateinit, so it must already be assigned when inject is called here, or
     * the access throws.
     */
    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).show(this)
        mServiceBuilder.inject(this)
    }

    class AllowedCharacterFilter(private val blockCharacterSet: String) : InputFilter {

        // Drops the inserted text unless every inserted character is one of the allowed ones
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returning an empty string cancels the insertion, and null keeps the source
            // unchanged. For example, pasting "+49 12" is rejected whole because of the space.
            // Deletions have an empty range, so they always pass.
            if (source != null && !(start until end).all { blockCharacterSet.indexOf(source[it]) >= 0 }) {
                return ""
            }
            return null
        }
    }
}
