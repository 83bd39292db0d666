package com.gardavik.webshoplibrary.Models;

/**
 * A manufacturer of products of a category.
 */
public class ManufacturerModel {

    public int Id;
    public String Name;
}
