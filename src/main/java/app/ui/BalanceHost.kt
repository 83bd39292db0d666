/*
 * A BaseRouter that is the balance contract's Interactor and adds nothing.
 */
package app.ui

import android.content.Context

import app.ui.BalanceContract.Interactor

class BalanceHost(context: Context?) : BaseRouter(context), Interactor
