package com.meldalio.oneapp.serviceinterface.data.entities.service;

/**
 * The screen that hosts the tariff plan upgrade: it shows that plans are loading.
 */
public interface IPlansUpgradeHostView {

    void showLoading(boolean loading);
}
