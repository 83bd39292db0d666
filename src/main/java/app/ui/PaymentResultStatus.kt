/*
 * The two outcomes of a payment that did not succeed.
 */
package app.ui

enum class PaymentResultStatus {
   ABANDONED,
   FAILED;
}
