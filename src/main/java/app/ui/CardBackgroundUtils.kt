package app.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Draws a card row's background: the card's colour, with the corners rounded where the row
 * begins or ends its card (all four for a single row, none for a middle row).
 */
object CardBackgroundUtils {

    @JvmStatic
    fun applyBackground(context: Context, background: CardItem.CardBackground?, position: CardItem.CardPosition?, view: View) {
        if (background == null || background == CardItem.CardBackground.NONE) {
            view.background = null
            return
        }
        val radius = 8f * context.resources.displayMetrics.density
        val top = if (position == CardItem.CardPosition.FIRST || position == CardItem.CardPosition.SINGLE) radius else 0f
        val bottom = if (position == CardItem.CardPosition.LAST || position == CardItem.CardPosition.SINGLE) radius else 0f
        view.background = GradientDrawable().apply {
            setColor(colorOf(context, background))
            cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        }
    }

    private fun colorOf(context: Context, background: CardItem.CardBackground): Int = when (background) {
        CardItem.CardBackground.WHITE -> ContextCompat.getColor(context, R.color.card_background)
        CardItem.CardBackground.DUSK -> 0xFF2B2B2B.toInt()
        CardItem.CardBackground.MAGENTA -> 0xFFE20074.toInt()
        CardItem.CardBackground.GREY -> 0xFFF2F2F2.toInt()
        CardItem.CardBackground.NONE -> 0
    }
}
