/*
 * Declares the contracts between the company receipt form and its presenter. The view exposes one
 * field per receipt attribute plus an optional listener for the submit state, and the presenter
 * saves, loads and validates the receipt info.
 */
package app.ui

import app.ui.AutoSelectView.ContinueEnabledListener
import com.meldalio.oneapp.payment.api.request.CompanyReceiptInfo

class CompanyReceiptContracts {
   interface CompanyReceiptPresenterActions : PasscodeScreenView {
      fun setReceiptInfo(info: CompanyReceiptInfo);

      fun refreshReceipt();

      fun showCompanyReceipt();

      /** Checks every field and shows the error under each that fails; whether all pass. */
      fun validate(): Boolean;
   }

   interface CompanyReceiptView : PresentableView<CompanyReceiptPresenterActions> {
      val companyNameField: CharacteristicValue2

      val vatIdField: CharacteristicValue2

      val streetField: CharacteristicValue2

      val cityField: CharacteristicValue2

      val zipField: CharacteristicValue2

      val countryField: CharacteristicValue2

      val emailField: CharacteristicValue2

      val phoneField: CharacteristicValue2

      /**
       * When null, changes to the form's enabled state are dropped.
       */
      val submitAction: ContinueEnabledListener?

      fun setDataOnViews(companyReceiptInfo: CompanyReceiptInfo);
   }
}
