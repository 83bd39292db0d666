/*
 * Serializable bill with string dates, a type, and three Money amounts, of which only the
 * calculated amount can be set.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;

import java.io.Serializable;

public interface Bill2 extends Serializable {
  String getBillDate();
  
  String getBillDueDate();
  
  BillType getBillType();
  
  Money getCalculatedAmount();
  
  String getId();
  
  Money getRemainingAmountInTotal();
  
  String getSubtitle();
  
  String getTitle();
  
  Money getTotalAmount();
  
  void setCalculatedAmount(Money paramMoney);
}
