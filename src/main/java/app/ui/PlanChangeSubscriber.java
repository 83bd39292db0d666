/*
 * RxJava consumer that takes each PlanChangeDetail emitted for the presenter and hands its
 * selected plan to the presenter's mPresenter through showPlan.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.tariffupgrade.PlanChangeDetail;
import io.reactivex.functions.Consumer;

final class PlanChangeSubscriber
  implements Consumer
{

    private final TariffUpgradePresenter presenter;

    public PlanChangeSubscriber(TariffUpgradePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj)
    {
        // The cast is unchecked, so the stream must emit PlanChangeDetail objects.
        this.presenter.mPresenter.showPlan(((PlanChangeDetail)obj).getSelectedPlan());
    }
}
