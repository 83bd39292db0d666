package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.payment.data.entity.PaymentMethod;

import java.util.List;

import io.reactivex.Single;

/**
 * Each method returns a Single; the boolean on getCards is passed through as given.
 */
public interface PaymentDataSource {
  Single<Money> calculateBillsTotal(List<? extends Bill2> paramList);
  
  Single<Money> calculateDuesTotal(List<? extends AmountDueItem> paramList);
  
  Single<List<AdditionalInfoItem>> getCards(boolean paramBoolean);
  
  Single<List<PaymentMethod>> getPaymentMethods(String paramString1, String paramString2, String paramString3);
}
