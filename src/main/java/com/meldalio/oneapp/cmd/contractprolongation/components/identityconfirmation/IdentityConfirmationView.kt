package com.meldalio.oneapp.cmd.contractprolongation.components.identityconfirmation

import android.content.Context
import app.ui.CmdInfoCardView
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset

/**
 * The identity confirmation card: the asset (number) whose owner confirms the order.
 */
class IdentityConfirmationView(context: Context, val asset: IManageableAsset) : CmdInfoCardView(context) {

    init {
        addLine(asset.name)
        finishLines(true)
    }
}
