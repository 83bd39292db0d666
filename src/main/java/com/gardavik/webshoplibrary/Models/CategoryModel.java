package com.gardavik.webshoplibrary.Models;

/**
 * A catalogue category; a subcategory names its parent.
 */
public class CategoryModel {

    public int Id;
    public String Name;
    public Integer ParentId;
}
