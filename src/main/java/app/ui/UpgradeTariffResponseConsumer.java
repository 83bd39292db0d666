/*
 * Success consumer for the upgrade request. It casts the emitted item to UpgradeTariffResponse and
 * passes it to the presenter's view through onUpgradeSuccess.
 */
package app.ui;

import com.meldalio.oneapp.service.api.response.UpgradeTariffResponse;
import io.reactivex.functions.Consumer;

final class UpgradeTariffResponseConsumer implements Consumer {
    private final TariffChangeSummaryPresenter presenter;

    public UpgradeTariffResponseConsumer(TariffChangeSummaryPresenter tariffChangeSummaryPresenter) {
        this.presenter = tariffChangeSummaryPresenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.mPresenter.onUpgradeSuccess((UpgradeTariffResponse) obj);
    }
}
