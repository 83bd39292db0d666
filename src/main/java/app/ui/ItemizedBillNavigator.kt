/*
 * Router for the itemized bill screen, with BaseRouter's behavior unchanged.
 */
package app.ui

import android.content.Context

class ItemizedBillNavigator(context: Context?) : BaseRouter(
    context
), ItemizedBillContract.ItemizedBillRouter
