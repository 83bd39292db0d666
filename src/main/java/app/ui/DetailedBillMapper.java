/*
 * Adapts BillingRepository.resolveDocumentUrls into an RxJava Function so getBillDetails can map
 * each DetailedBill; any other input fails the cast.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;

import io.reactivex.functions.Function;

final class DetailedBillMapper implements Function {
    private final BillingRepository repository;

    @Override
    public final Object apply(Object value) throws Exception {
        return this.repository.resolveDocumentUrls((DetailedBill) value);
    }

    public DetailedBillMapper(BillingRepository billingRepository) {
        this.repository = billingRepository;
    }
}
