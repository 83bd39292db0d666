package com.gardavik.webshoplibrary.Models.Input;

/**
 * The category's products, of one manufacturer or (null) of all.
 */
public class GetProductListInput {

    public int CategoryId;
    public Integer ManufacturerId;

    public GetProductListInput(int categoryId, Integer manufacturerId) {
        this.CategoryId = categoryId;
        this.ManufacturerId = manufacturerId;
    }
}
