/*
 * Success callback of the unpaid bills load. Each CompanyOverview emitted goes unchanged to the
 * interactor's presenter through onOverviewLoaded.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;
import io.reactivex.functions.Consumer;

final class UnpaidBillsOverviewConsumer implements Consumer<CompanyOverview> {
   private final UnpaidBillsInteractorImpl interactor;

   public UnpaidBillsOverviewConsumer(UnpaidBillsInteractorImpl interactor) {
      this.interactor = interactor;
   }

   @Override
   public final void accept(CompanyOverview companyOverview) {
      interactor.mPresenter.onOverviewLoaded(companyOverview);
   }
}
