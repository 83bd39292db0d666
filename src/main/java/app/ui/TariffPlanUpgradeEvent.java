/*
 * Event type for the upgrade screen that adds nothing to MessagePresenter.
 */
package app.ui;

public interface TariffPlanUpgradeEvent extends MessageContract.MessagePresenter {
}
