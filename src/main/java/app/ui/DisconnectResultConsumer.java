/*
 * Shows the outcome of a bundle disconnect: the labels of the disconnected services, in list
 * order, go with the response message to showDisconnectResult, together with the service name and
 * parameter map captured when ServiceManagePresenter built it.
 */
package app.ui;

import com.meldalio.oneapp.service.api.response.DisconnectBundleResponse;

import java.util.List;
import java.util.Map;
import io.reactivex.functions.Consumer;

final class DisconnectResultConsumer implements Consumer {
   private final Map params;
   private final ServiceManagePresenter presenter;
   /**
    * Holds the service name passed to the constructor.
    */
   private final String serviceId;

   @Override
   public final void accept(Object value) {
      DisconnectBundleResponse disconnectBundleResponse = (DisconnectBundleResponse)value;
      List<String> labels = ServiceManagePresenter.toLabels(disconnectBundleResponse.getDisconnectedServices());
      presenter.mPresenter.showDisconnectResult(labels, disconnectBundleResponse.getMessage(), serviceId, params);
   }

   public DisconnectResultConsumer(ServiceManagePresenter presenter, String serviceName, Map paramsMap) {
      this.presenter = presenter;
      this.serviceId = serviceName;
      this.params = paramsMap;
   }
}
