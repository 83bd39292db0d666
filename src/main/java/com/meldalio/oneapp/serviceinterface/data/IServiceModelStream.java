package com.meldalio.oneapp.serviceinterface.data;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

import java.util.List;

import app.ui.AssetCategory;
import io.reactivex.Observable;

/**
 * The service module's data as streams for the other modules: the profile, the services and their
 * details, each as loading, success or error.
 */
public interface IServiceModelStream {

    /**
     * The services of the profile, subscription services only when includeSubscriptions is set;
     * with devicesWithEmi the devices paid for in instalments instead (as the product list's
     * query and ProfileRepository.setFlags pair them).
     */
    Observable<StreamData<List<IService>>> getIProductsListStream(Boolean includeSubscriptions, Boolean devicesWithEmi);

    Observable<StreamData<IProfile>> getIProfileStream();

    /**
     * The assets of the profile loaded last, without loading it again.
     */
    Observable<List<IManageableAsset>> getManageableAssetsFromLastRememberedProfile();

    /**
     * The details of one service.
     */
    Observable<StreamData<IService>> getIProductStream(String serviceId, AssetCategory category);

    /**
     * The add-ons of one service by category.
     */
    Observable<StreamData<Object>> getICategoryAddonStream(String serviceId, String categoryId, boolean prepaidOnly, boolean prepaid);

    /**
     * How many services the profile has.
     */
    Observable<Integer> getServicesCount();
}
