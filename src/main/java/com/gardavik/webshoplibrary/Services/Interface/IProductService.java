/*
 * Retrofit declarations of the catalogue endpoints. Each is a POST answered in GlobalWrapper with
 * a list, and none carries an Authorization header.
 */
package com.gardavik.webshoplibrary.Services.Interface;

import com.gardavik.webshoplibrary.Models.CategoryModel;
import com.gardavik.webshoplibrary.Models.Input.GetAvailableManufacturersInput;
import com.gardavik.webshoplibrary.Models.Input.GetProductListInput;
import com.gardavik.webshoplibrary.Models.Input.GetSubcategoryInput;
import com.gardavik.webshoplibrary.Models.ManufacturerModel;
import com.gardavik.webshoplibrary.Models.ProductModel;
import com.gardavik.webshoplibrary.Services.Wrappers.GlobalWrapper;

import java.util.ArrayList;

import app.ui.ApiCall;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The shop's catalogue: none of these calls needs a login.
 */
public interface IProductService {

    @POST("api/Product/GetAvailableManufacturers")
    ApiCall<GlobalWrapper<ArrayList<ManufacturerModel>>> getAvailableManufacturers(@Body GetAvailableManufacturersInput input);

    /**
     * GetSubcategoryInput's one field goes into the JSON body as CategoryId, and the answer is a
     * list of CategoryModel items.
     */
    @POST("api/Product/GetSubCategories")
    ApiCall<GlobalWrapper<ArrayList<CategoryModel>>> getSubCategories(@Body GetSubcategoryInput input);

    /**
     * The only catalogue call with no parameters, so the POST goes out without a body.
     */
    @POST("api/Product/GetAvailableCategoriesForMobile")
    ApiCall<GlobalWrapper<ArrayList<CategoryModel>>> getAvailableCategoriesForMobile();

    /**
     * Answers ProductModel items. CartManager.addToCart reads their CreditCheck flag to mark the
     * order for a credit check.
     */
    @POST("api/Product/GetProductList")
    ApiCall<GlobalWrapper<ArrayList<ProductModel>>> getProductList(@Body GetProductListInput input);
}
