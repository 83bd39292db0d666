/*
 * Shows one subcategory's products, with a row of manufacturer filters above them.
 * setupFragmentView asks for the subcategory's manufacturers and at once loads all its products;
 * the two requests run independently, each through whileShown. The filter row starts with an "all
 * manufacturers" entry whose id is null, then one entry per manufacturer, and tapping an entry
 * reloads the list for that id. Each product row has a button that adds the product to
 * CartManager's cart and confirms with a toast.
 */
package com.gardavik.webshoplibrary.Fragments.Catalogue;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.webshoplibrary.Analytics.TrackerHelper;
import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.ErrorHandling.ErrorHandling;
import com.gardavik.webshoplibrary.Fragments.BaseFragment;
import com.gardavik.webshoplibrary.Models.CategoryModel;
import com.gardavik.webshoplibrary.Models.Input.GetAvailableManufacturersInput;
import com.gardavik.webshoplibrary.Models.Input.GetProductListInput;
import com.gardavik.webshoplibrary.Models.ManufacturerModel;
import com.gardavik.webshoplibrary.Models.ProductModel;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.ProductService;
import com.gardavik.webshoplibrary.Utilities.CartManager;
import com.gardavik.webshoplibrary.Utilities.Util;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * A subcategory's products, of all its manufacturers or of the one chosen above the list. A
 * product's button puts it into the cart.
 */
public class ProductListFragment extends BaseFragment {

    private static final String categoryIdKey = "categoryId";
    private static final String categoryNameKey = "categoryName";

    /**
     * manufacturers holds the filter entries and rows holds the product rows.
     */
    private LinearLayout manufacturers, rows;

    /**
     * setupFragmentView, loadProducts and setupToolbarView all read these arguments, so the
     * fragment has to be created here.
     */
    public static ProductListFragment newInstance(CategoryModel category) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putInt(categoryIdKey, category.Id);
        args.putString(categoryNameKey, category.Name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentView() {
        super.setupFragmentView();
        View listView = getActivity().getLayoutInflater().inflate(R.layout.webshop_fragment_product_list, null, false);
        fragmentContainer.addView(listView);
        manufacturers = listView.findViewById(R.id.manufacturerFilter);
        rows = listView.findViewById(R.id.listRows);
        listView.findViewById(R.id.listScroll).setOnTouchListener(listener);
        TrackerHelper.trackScreen(getString(R.string.webshop_products), getArguments().getString(categoryNameKey));

        // Read once for the manufacturer request; loadProducts reads the argument again each time
        // it runs.
        final int categoryId = getArguments().getInt(categoryIdKey);
        try {
            new ProductService().getAvailableManufacturers(new GetAvailableManufacturersInput(categoryId), whileShown(new IResponseCallback() {
                @Override
                @SuppressWarnings("unchecked")
                public void onSuccess(Object response) {
                    // Added first so "all" leads the row; its null id loads the list without a
                    // manufacturer filter.
                    addFilter(getString(R.string.webshop_all_manufacturers), null);
                    for (ManufacturerModel manufacturer : (ArrayList<ManufacturerModel>) response) {
                        addFilter(manufacturer.Name, manufacturer.Id);
                    }
                }

                @Override
                public void onError(CustomError customError) {
                    ErrorHandling.handlingError(getContext(), customError, null, null, false, null);
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Starts without waiting for the manufacturers, so products can appear before the filters.
        loadProducts(null);
    }

    /**
     * The id is an Integer so that null can stand for all manufacturers.
     */
    private void addFilter(String name, final Integer manufacturerId) {
        TextView filter = (TextView) getLayoutInflater().inflate(R.layout.webshop_filter, manufacturers, false);
        filter.setText(name);
        filter.setOnClickListener(v -> loadProducts(manufacturerId));
        manufacturers.addView(filter);
    }

    /**
     * Each call sends a new request, and the rows are replaced only when a response arrives. If
     * two filters are tapped quickly, the list shows whichever response comes last.
     */
    private void loadProducts(Integer manufacturerId) {
        GetProductListInput input = new GetProductListInput(getArguments().getInt(categoryIdKey), manufacturerId);
        try {
            new ProductService().getProductList(input, whileShown(new IResponseCallback() {
                @Override
                @SuppressWarnings("unchecked")
                public void onSuccess(Object response) {
                    // Drops the previous load's rows so a reload replaces the list instead of
                    // adding to it.
                    rows.removeAllViews();
                    for (final ProductModel product : (ArrayList<ProductModel>) response) {
                        // The detail line is the instalments string with the manufacturer name
                        // filled in when CreditCheck is set, and the plain manufacturer name
                        // otherwise.
                        View row = getLayoutInflater().inflate(R.layout.webshop_product_item, rows, false);
                        ((TextView) row.findViewById(R.id.productName)).setText(product.Name);
                        ((TextView) row.findViewById(R.id.productDetail)).setText(product.CreditCheck
                                ? getString(R.string.webshop_instalments, product.ManufacturerName) : product.ManufacturerName);
                        ((TextView) row.findViewById(R.id.productPrice)).setText(Util.formatPrice(product.Price));
                        row.findViewById(R.id.productAddToCart).setOnClickListener(v -> {
                            // Each tap adds the product once more, and the toast names it.
                            CartManager.getInstance().addToCart(product);
                            Toast.makeText(getContext(), getString(R.string.webshop_added_to_cart, product.Name), Toast.LENGTH_SHORT).show();
                        });
                        rows.addView(row);
                    }
                }

                @Override
                public void onError(CustomError customError) {
                    // Errors from either request show a dialog and leave the screen open.
                    ErrorHandling.handlingError(getContext(), customError, null, null, false, null);
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupToolbarView() {
        super.setupToolbarView();
        // The title is the subcategory's name passed to newInstance.
        tvScreenTitle.setText(getArguments().getString(categoryNameKey));
        showBackOrMenu();
    }
}
