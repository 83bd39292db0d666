package app.ui;

import com.meldalio.oneapp.service.data.entities.service.ServiceOutage;

/**
 * Makes the card model of a service outage: its message, and its button text (offered only when
 * no substitute product is).
 */
public final class ServiceOutageMapper {

    private ServiceOutageMapper() {
    }

    /** Null when there is no outage or it has no message: then no outage text is shown. */
    public static ServiceOutage.ServiceOutageModel toModel(Translator translator, DateFormatUtil dateFormatUtil, ServiceOutage outage) {
        if (outage == null || outage.getMessage() == null || outage.getMessage().isEmpty()) {
            return null;
        }
        return new ServiceOutage.ServiceOutageModel(outage.getMessage(), outage.notificationType(),
                outage.getSubstituteProduct() == null ? outage.getButtonText() : null);
    }
}
