/*
 * Wraps the fragment's static bank-account mapping as an RxJava Function so it can be passed to
 * operators; the shared INSTANCE holds no state.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.bankpayment.transfer.BankTransferPaymentItemFragment;
import com.meldalio.oneapp.payment.data.entity.BankAccount;
import io.reactivex.functions.Function;

public final class BankAccountMapper implements Function<BankAccount, Object> {
    public static final BankAccountMapper INSTANCE = new BankAccountMapper();

    @Override
    public final Object apply(BankAccount bankAccount) {
        return BankTransferPaymentItemFragment.mapBankAccount(bankAccount);
    }
}
