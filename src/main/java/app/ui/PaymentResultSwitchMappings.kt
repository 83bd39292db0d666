/*
 * Maps each PaymentResultStatus ordinal to a case number: FAILED is 1 and ABANDONED is 2.
 */
package app.ui

object PaymentResultSwitchMappings {
   @JvmField
   val WhenMappings = IntArray(PaymentResultStatus.values().size);

   init {
      WhenMappings[PaymentResultStatus.FAILED.ordinal] = 1;
      WhenMappings[PaymentResultStatus.ABANDONED.ordinal] = 2;
   }
}
