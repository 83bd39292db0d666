/*
 * Holds lookup tables that turn an enum constant's ordinal into a case number for switching on
 * PaymentStep or PaymentMethodType. Each array has one slot per enum constant and is filled once
 * in init. Case numbers start at 1, and any constant that is not set keeps 0.
 */
package app.ui

import com.meldalio.oneapp.core.data.entity.PaymentMethodType

object PaymentSwitchMappings {
   @JvmField
   val WhenMappings = IntArray(PaymentStep.values().size);

   /**
    * Same entries as WhenMappings: SELECT_PAYMENT_METHOD is 1 through SUMMARY at 5.
    */
   @JvmField
   val `$EnumSwitchMapping$1` = IntArray(PaymentStep.values().size);

   /**
    * Covers four methods; for example EPS is 4, while TOKENIZED_CARD is unset and reads 0.
    */
   @JvmField
   val `$EnumSwitchMapping$2` = IntArray(PaymentMethodType.values().size);

   /**
    * Holds only GOOGLE_PAY as 1 and EPS as 2; `$EnumSwitchMapping$5` and `$EnumSwitchMapping$6`
    * hold the same pairs.
    */
   @JvmField
   val `$EnumSwitchMapping$3` = IntArray(PaymentMethodType.values().size);

   /**
    * Same as `$EnumSwitchMapping$3`, with BANK_CARD 3 and TOKENIZED_CARD 4 added.
    */
   @JvmField
   val `$EnumSwitchMapping$4` = IntArray(PaymentMethodType.values().size);

   @JvmField
   val `$EnumSwitchMapping$5` = IntArray(PaymentMethodType.values().size);

   @JvmField
   val `$EnumSwitchMapping$6` = IntArray(PaymentMethodType.values().size);

   /**
    * Same four methods as `$EnumSwitchMapping$4` in another order: BANK_CARD 1, TOKENIZED_CARD 2,
    * GOOGLE_PAY 3, EPS 4.
    */
   @JvmField
   val `$EnumSwitchMapping$7` = IntArray(PaymentMethodType.values().size);

   /**
    * Ordinals are read at runtime, so reordering an enum keeps these entries correct, but a new
    * constant stays 0 until it gets an entry here.
    */
   init {
      WhenMappings[PaymentStep.SELECT_PAYMENT_METHOD.ordinal] = 1;
      WhenMappings[PaymentStep.SELECT_CREDIT_CARD.ordinal] = 2;
      WhenMappings[PaymentStep.ENTER_PAY_BY_LINK_EMAIL.ordinal] = 3;
      WhenMappings[PaymentStep.ENTER_NOTIFICATION_EMAIL.ordinal] = 4;
      WhenMappings[PaymentStep.SUMMARY.ordinal] = 5;
      `$EnumSwitchMapping$1`[PaymentStep.SELECT_PAYMENT_METHOD.ordinal] = 1;
      `$EnumSwitchMapping$1`[PaymentStep.SELECT_CREDIT_CARD.ordinal] = 2;
      `$EnumSwitchMapping$1`[PaymentStep.ENTER_PAY_BY_LINK_EMAIL.ordinal] = 3;
      `$EnumSwitchMapping$1`[PaymentStep.ENTER_NOTIFICATION_EMAIL.ordinal] = 4;
      `$EnumSwitchMapping$1`[PaymentStep.SUMMARY.ordinal] = 5;
      `$EnumSwitchMapping$2`[PaymentMethodType.BANK_CARD.ordinal] = 1;
      `$EnumSwitchMapping$2`[PaymentMethodType.PAY_BY_LINK.ordinal] = 2;
      `$EnumSwitchMapping$2`[PaymentMethodType.GOOGLE_PAY.ordinal] = 3;
      `$EnumSwitchMapping$2`[PaymentMethodType.EPS.ordinal] = 4;
      `$EnumSwitchMapping$3`[PaymentMethodType.GOOGLE_PAY.ordinal] = 1;
      `$EnumSwitchMapping$3`[PaymentMethodType.EPS.ordinal] = 2;
      `$EnumSwitchMapping$4`[PaymentMethodType.GOOGLE_PAY.ordinal] = 1;
      `$EnumSwitchMapping$4`[PaymentMethodType.EPS.ordinal] = 2;
      `$EnumSwitchMapping$4`[PaymentMethodType.BANK_CARD.ordinal] = 3;
      `$EnumSwitchMapping$4`[PaymentMethodType.TOKENIZED_CARD.ordinal] = 4;
      `$EnumSwitchMapping$5`[PaymentMethodType.GOOGLE_PAY.ordinal] = 1;
      `$EnumSwitchMapping$5`[PaymentMethodType.EPS.ordinal] = 2;
      `$EnumSwitchMapping$6`[PaymentMethodType.GOOGLE_PAY.ordinal] = 1;
      `$EnumSwitchMapping$6`[PaymentMethodType.EPS.ordinal] = 2;
      `$EnumSwitchMapping$7`[PaymentMethodType.BANK_CARD.ordinal] = 1;
      `$EnumSwitchMapping$7`[PaymentMethodType.TOKENIZED_CARD.ordinal] = 2;
      `$EnumSwitchMapping$7`[PaymentMethodType.GOOGLE_PAY.ordinal] = 3;
      `$EnumSwitchMapping$7`[PaymentMethodType.EPS.ordinal] = 4;
   }
}
