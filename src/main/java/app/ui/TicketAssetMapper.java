/*
 * RxJava Function used in the flatMap of TicketDetailPresenter.init. It casts each loaded
 * SupportTicketDetail and returns the Single from loadServiceAsset, which may add asset data.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;

import io.reactivex.functions.Function;

final class TicketAssetMapper implements Function {
    private final TicketDetailPresenter presenter;

    public TicketAssetMapper(TicketDetailPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object detail) {
        return TicketDetailPresenter.loadServiceAsset(this.presenter, (SupportTicketDetail) detail);
    }
}
