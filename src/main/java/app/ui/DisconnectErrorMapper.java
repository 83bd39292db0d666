/*
 * Turns a disconnect response into a Single: either a failing one carrying a
 * DisconnectBundleException with the failed services' labels, or one that succeeds with the
 * response itself.
 */
package app.ui;

import com.meldalio.oneapp.service.api.response.DisconnectBundleResponse;
import com.meldalio.oneapp.service.utils.DisconnectBundleException;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class DisconnectErrorMapper implements Function {
   private final ServiceManagePresenter presenter;

   // Fails only when nothing was disconnected and some services could not be disconnected
   @Override
   public final Object apply(Object value) {
      DisconnectBundleResponse disconnectBundleResponse = (DisconnectBundleResponse)value;
      // Example: no disconnected services and two failed ones labelled A and B give an exception
      // holding [A, B]. Any disconnected service, or both lists empty, gives
      // Single.just(response).
      if (disconnectBundleResponse.getDisconnectedServices().isEmpty()) {
         if (!disconnectBundleResponse.getServicesFailedToDisconnect().isEmpty()) {
            List<String> list = ServiceManagePresenter.toLabels(disconnectBundleResponse.getServicesFailedToDisconnect());
            DisconnectBundleException disconnectBundleException = new DisconnectBundleException(list);
            return Single.error(disconnectBundleException);
         }
      }
      return Single.just(disconnectBundleResponse);
   }

   public DisconnectErrorMapper(ServiceManagePresenter presenter) {
      this.presenter = presenter;
   }
}
