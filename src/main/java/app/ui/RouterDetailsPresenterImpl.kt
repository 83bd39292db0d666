/*
 * Binds the router details contract to BasePresenter2, adding no behaviour of its own.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager

class RouterDetailsPresenterImpl(private val hgwDataManager: IHgwDataManager?) : BasePresenter2<HgwContracts.RouterDetailsView?>(), HgwContracts.RouterDetailsPresenter
