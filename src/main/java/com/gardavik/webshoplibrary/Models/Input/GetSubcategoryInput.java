package com.gardavik.webshoplibrary.Models.Input;

/**
 * The category whose subcategories are asked for.
 */
public class GetSubcategoryInput {

    public int CategoryId;

    public GetSubcategoryInput(int categoryId) {
        this.CategoryId = categoryId;
    }
}
