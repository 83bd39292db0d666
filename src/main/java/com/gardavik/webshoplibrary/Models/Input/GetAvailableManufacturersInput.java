package com.gardavik.webshoplibrary.Models.Input;

/**
 * The category whose products' manufacturers are asked for.
 */
public class GetAvailableManufacturersInput {

    public int CategoryId;

    public GetAvailableManufacturersInput(int categoryId) {
        this.CategoryId = categoryId;
    }
}
