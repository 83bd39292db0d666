/*
 * Shows the catalogue as a list of rows. Without arguments it lists the top-level categories; with
 * the arguments set by newInstance it lists one category's subcategories. setupFragmentView
 * inflates the list, sends the screen view and asks ProductService for the right list, and the
 * callback, wrapped by whileShown, adds one row per category. A top-level row opens another
 * CategoriesFragment, and a subcategory row opens a ProductListFragment, so the catalogue is two
 * levels deep.
 */
package com.gardavik.webshoplibrary.Fragments.Catalogue;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.gardavik.webshoplibrary.Analytics.TrackerHelper;
import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.ErrorHandling.ErrorHandling;
import com.gardavik.webshoplibrary.Fragments.BaseFragment;
import com.gardavik.webshoplibrary.Models.CategoryModel;
import com.gardavik.webshoplibrary.Models.Input.GetSubcategoryInput;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.ProductService;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * The catalogue (the shop's first tab, where buying begins): its categories, or, for a category,
 * its subcategories. A category opens its subcategories, a subcategory its products.
 */
public class CategoriesFragment extends BaseFragment {

    /**
     * Argument keys; ProductListFragment uses its own copies of the same strings.
     */
    private static final String categoryIdKey = "categoryId";
    private static final String categoryNameKey = "categoryName";

    private LinearLayout rows;

    /** The subcategories of the category. */
    public static CategoriesFragment newInstance(CategoryModel category) {
        CategoriesFragment fragment = new CategoriesFragment();
        Bundle args = new Bundle();
        args.putInt(categoryIdKey, category.Id);
        args.putString(categoryNameKey, category.Name);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only newInstance sets arguments, so a fragment made with the plain constructor is the top
     * level.
     */
    private boolean isSubcategories() {
        return getArguments() != null;
    }

    @Override
    public void setupFragmentView() {
        super.setupFragmentView();
        View listView = getActivity().getLayoutInflater().inflate(R.layout.webshop_list, null, false);
        fragmentContainer.addView(listView);
        rows = listView.findViewById(R.id.listRows);
        listView.findViewById(R.id.listScroll).setOnTouchListener(listener);
        // At the top level the detail is empty, so TrackerHelper sends the screen name alone.
        TrackerHelper.trackScreen(getString(R.string.webshop_catalogue), isSubcategories() ? getArguments().getString(categoryNameKey) : "");

        IResponseCallback callback = whileShown(new IResponseCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object response) {
                for (final CategoryModel category : (ArrayList<CategoryModel>) response) {
                    // isSubcategories is read on this fragment at click time. The transaction tag
                    // is "Category" plus the id, for example "Category42".
                    addRow(rows, category.Name, null, v -> open(isSubcategories()
                            ? ProductListFragment.newInstance(category) : newInstance(category), "Category" + category.Id));
                }
            }

            @Override
            public void onError(CustomError customError) {
                // A failed load shows a dialog and leaves the screen open with an empty list.
                ErrorHandling.handlingError(getContext(), customError, null, null, false, null);
            }
        });
        try {
            if (isSubcategories()) {
                new ProductService().getSubCategories(new GetSubcategoryInput(getArguments().getInt(categoryIdKey)), callback);
            } else {
                new ProductService().getAvailableCategoriesForMobile(callback);
            }
        } catch (JSONException e) {
            // A JSONException while building the request is only printed, and the list stays
            // empty.
            e.printStackTrace();
        }
    }

    @Override
    public void setupToolbarView() {
        super.setupToolbarView();
        // A subcategory list takes its category's name as its title; the top level uses the
        // catalogue string.
        tvScreenTitle.setText(isSubcategories() ? getArguments().getString(categoryNameKey) : getString(R.string.webshop_catalogue));
        showBackOrMenu();
    }
}
