package com.meldalio.oneapp.serviceinterface.data;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

/**
 * The customer's primary service: the asset the app shows first.
 */
public interface IPrimaryService {

    IManageableAsset getAsset();
}
