package app.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class ActionButtonView(context: Context) : LinearLayout(context), ContentView {

    init{
        View.inflate(context, R.layout.action_button, this)
    }

    /**
     * Always 0, whatever data is bound.
     */
    override fun getViewType(): Int {
        return 0
    }

    /**
     * Padding and position requests are ignored; the inflated layout keeps its own spacing.
     */
    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {

    }

    override fun setPosition(contentPaddingInfo: CardItem.CardPosition?) {

    }

    override fun setData(o: Any?) {
        // Data must be a CharSequence or null. Any other type throws ClassCastException, and null
        // clears the text.
        findViewById<TextView>(R.id.submit_button).text = o as CharSequence?
    }

    /**
     * Passing null removes the click listener.
     */
    fun setOnButtonClickListener(listener: View.OnClickListener?){
        findViewById<TextView>(R.id.submit_button).setOnClickListener(listener)
    }

}
