/*
 * RxJava consumer that forwards each error from the customize stream to the upgrade view's
 * onError; every object it receives must be a Throwable.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class TariffUpgradeErrorConsumer
  implements Consumer
{

    private final TariffUpgradeContract3.TariffUpgradeView view;

    public TariffUpgradeErrorConsumer(TariffUpgradeContract3.TariffUpgradeView view)
    {
        this.view = view;
    }

    @Override
    public void accept(Object obj)
    {
        this.view.onError((Throwable)obj);
    }
}
