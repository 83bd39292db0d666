package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Maps the manageable assets of the remembered profile. INSTANCE, for the ticket list, pairs the
 * comma-joined asset ids with the assets; built with a ticket detail, for the detail screen, it
 * copies the matching asset's name, category and label onto that detail and returns it.
 */
final class ManageableAssetMapper implements Function {

    static final ManageableAssetMapper INSTANCE = new ManageableAssetMapper(null, null);

    private final TicketDetailPresenter presenter;
    private final SupportTicketDetail detail;

    public ManageableAssetMapper(TicketDetailPresenter presenter, SupportTicketDetail detail) {
        this.presenter = presenter;
        this.detail = detail;
    }

    @Override
    public final Object apply(Object assets) {
        if (detail == null) {
            return TicketListPresenter.joinAssetIds((List) assets);
        }
        return TicketDetailPresenter.applyServiceAsset(detail, (List) assets);
    }
}
