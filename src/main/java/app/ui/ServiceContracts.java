/*
 * Declares the contracts of the services screens: a presenter contract for connect, disconnect and
 * detail requests, the target those requests report to, and two views. ServiceManagePresenter
 * implements ServicePresenterContract, and the ServicesInteractor methods are the ones it calls on
 * mPresenter: the show methods update the screen and the transformer-returning methods wrap its
 * reactive chains.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.response.ConnectedServices;
import com.meldalio.oneapp.service.api.response.DisconnectBundleResponse;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;

import java.util.List;
import java.util.Map;

public final class ServiceContracts {
   public interface ServiceEditView extends NavigationRouter {
      void showServicesMessage(List<String> serviceNames, CharSequence message);
   }

   public interface ServicePresenterContract extends BaseInteractor<ServiceContracts.ServicesInteractor> {
      /**
       * title, description and advanced are not sent with the request; in ServiceManagePresenter
       * they only travel to the result consumer.
       */
      void connectBundle(Map<String, String> params, String title, String description, boolean advanced, String assetId, String category);

      @SuppressLint("CheckResult")
      void disconnectBundle(String assetId, String category, String serviceName, Map<String, String> params);

      @SuppressLint("CheckResult")
      void fetchServiceDetails(String assetId, String category, Map<String, String> params);
   }

   public interface ServicesInteractor extends PasscodeScreenView {
      /**
       * Applied to the main-thread disconnect Single before DisconnectErrorMapper runs.
       */
      TypeTransformer<DisconnectBundleResponse> disconnectBundleRequest();

      /**
       * Applied after DisconnectErrorMapper, just before subscription.
       */
      TypeTransformer<DisconnectBundleResponse> disconnectServicesRequest();

      void showAssetsAndBundles(List<ManageableAsset> assets, List<Bundle> bundles);

      void showConnectBundle(Map<String, String> params, String title, String description, boolean advanced, String message);

      void showConnectPrompt(Map<String, String> params, String title, String description, boolean advanced, String message);

      void showConnectResult(Map<String, String> params);

      /**
       * serviceNames are labels built by toLabels; serviceName is the name given to
       * disconnectBundle.
       */
      void showDisconnectResult(List<String> serviceNames, CharSequence message, String serviceName, Map<String, String> params);

      void showDisconnectSuccess(Map<String, String> params);

      void showError();

      void showLoading();

      void showProfile(Profile profile);

      boolean isServiceDetailAvailable();

      void connectService(String serviceName, String category, Map<String, String> params);

      TypeTransformer<ConnectedServices> loadConnectedServices();

      TypeTransformer<StreamData<Profile>> loadProfile();

      /**
       * Raw type: ServiceManagePresenter casts its result to a CompletableTransformer.
       */
      TypeTransformer loadServiceStatus();

      Profile getProfile();
   }

   public interface ServicesListView extends PresentableView<ServiceContracts.ServicesInteractor>, EmailEntryView {
      void hideProgress();

      void setItems(List<CardItem> cardItems);

      void showConfirmation(Map<String, String> trackEventParams, String title, String description, boolean advanced, CharSequence confirmationMessage, String status);

      void showEmpty();

      void showProgress();

      void showServices(List<CardItem> itemsList);
   }
}
