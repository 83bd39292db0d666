/*
 * Declares one injection method for each prolongation screen or view. Each method takes the
 * instance to fill and returns nothing.
 */
package app.ui;

import com.meldalio.oneapp.cmd.contractprolongation.components.buycontract.BuyContractActivity;
import com.meldalio.oneapp.cmd.contractprolongation.components.devicebundlelist.DeviceBundleView;
import com.meldalio.oneapp.cmd.contractprolongation.components.devicedetail.elements.AttributeSpinnerItemView;
import com.meldalio.oneapp.cmd.contractprolongation.components.devicedetail.elements.AttributeTwoSpinnerItemView;

/**
 * The part of the app component that injects the contract prolongation (device offer) views.
 */
public interface CmdComponent {
    /**
     * The two attribute spinner item views each get their own method, although both belong to the
     * device detail screen.
     */
    void injectAttributeSpinnerItemView(AttributeSpinnerItemView attributeSpinnerItemView);

    void injectAttributeTwoSpinnerItemView(AttributeTwoSpinnerItemView attributeTwoSpinnerItemView);

    void injectDeviceBundleView(DeviceBundleView deviceBundleView);

    /**
     * An activity, not a view, injected the same way as the views.
     */
    void injectBuyContractActivity(BuyContractActivity buyContractActivity);

    /**
     * This method and the two after it name their types in full instead of importing them. They
     * cover the cart summary, identity confirmation and upfront payment views of the later
     * prolongation steps.
     */
    void injectCartSummaryCardView(com.meldalio.oneapp.cmd.contractprolongation.components.cartsummary.CartSummaryCardView cartSummaryCardView);

    void injectIdentityConfirmationView(com.meldalio.oneapp.cmd.contractprolongation.components.identityconfirmation.IdentityConfirmationView identityConfirmationView);

    void injectUpfrontPaymentMethodView(com.meldalio.oneapp.cmd.contractprolongation.components.upfrontpaymentmethod.UpfrontPaymentMethodView upfrontPaymentMethodView);
}
