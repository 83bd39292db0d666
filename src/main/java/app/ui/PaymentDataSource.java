package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.core.data.entity.PaymentMethodTypeWithId;

import java.util.List;

import app.ui.mss;

/**
 * Each method returns an mss; the boolean on getCards is passed through as given.
 */
public interface PaymentDataSource {
  mss<Money> calculateBillsTotal(List<? extends Bill2> paramList);
  
  mss<Money> calculateDuesTotal(List<? extends AmountDueItem> paramList);
  
  mss<List<AdditionalInfoItem>> getCards(boolean paramBoolean);
  
  mss<List<PaymentMethodTypeWithId>> getPaymentMethods(String paramString1, String paramString2, String paramString3);
}
