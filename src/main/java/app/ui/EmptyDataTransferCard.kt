/*
 * A placeholder transfer card that inflates empty_card, returns null as its value and ignores host
 * and destroy calls.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.meldalio.oneapp.serviceinterface.data.IDataTransferCard
import com.meldalio.oneapp.serviceinterface.data.IDataTransferHost

/**
 * Lint would flag the missing Context and AttributeSet constructor, since only a Context
 * constructor exists.
 */
@SuppressLint("ViewConstructor")
class EmptyDataTransferCard(context: Context) : LinearLayout(context), IDataTransferCard {

    init {
        View.inflate(context, R.layout.empty_card, this)
    }

    override fun getValue(): Any? {
        return null
    }

    override fun setHost(host: IDataTransferHost) {}

    override fun destroyView() {}

}
