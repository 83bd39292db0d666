/*
 * Carries the arguments of a bundle connect to the subscriber of its result. The fields are
 * captured when the consumer is built, and accept hands them, with the connected services, to the
 * presenter's static handler.
 */
package app.ui;

import com.meldalio.oneapp.service.api.response.ConnectedServices;

import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * The services a bundle connected: the presenter shows the connect prompt with their message.
 */
final class ConnectResultConsumer implements Consumer<ConnectedServices> {
    private final ServiceManagePresenter presenter;
    private final Map<String, String> params;
    private final String title;
    private final String description;
    private final boolean advanced;

    ConnectResultConsumer(ServiceManagePresenter presenter, Map<String, String> params, String title, String description, boolean advanced) {
        this.presenter = presenter;
        this.params = params;
        this.title = title;
        this.description = description;
        this.advanced = advanced;
    }

    @Override
    public void accept(ConnectedServices services) {
        // The presenter is passed in explicitly because the handler is static.
        ServiceManagePresenter.onServicesConnected(presenter, params, title, description, advanced, services);
    }
}
