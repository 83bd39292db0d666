/*
 * Serializable item with an id, label, name and a settable Money amount due.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;

import java.io.Serializable;

public interface AmountDueItem extends Serializable {
  Money getAmountDue();
  
  String getId();
  
  String getLabel();
  
  String getName();
  
  void setAmountDue(Money paramMoney);
}
