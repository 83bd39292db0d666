/*
 * Shows a loading row for a list: every constructor inflates the loader layout into this
 * LinearLayout, and bind starts an animation on the progress bar's spinner. The padding and
 * listener hooks do nothing, and the view type is 0.
 */
package com.meldalio.oneapp.service.components.balancedetails.topUpHistory.cardListItem

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.ui.AnimationFactory
import app.ui.CardItem
import app.ui.ListItemView2
import app.ui.ResourceIds.LayoutIds.LOADER_ITEM
import app.ui.ResourceIds.ViewIds.PROGRESS_BAR
import com.meldalio.oneapp.core.widgets.AppProgressBar

class LoaderItemView : LinearLayout, ListItemView2
{
    constructor(context : Context) : super(context)
    {
        inflate(getContext(), LOADER_ITEM, this)
    }
    
    constructor(context : Context, attrs : android.util.AttributeSet) : super(context, attrs)
    {
        inflate(getContext(), LOADER_ITEM, this)
    }
    
    constructor(context : Context, attrs : android.util.AttributeSet, defStyleAttr : Int) : super(context, attrs, defStyleAttr)
    {
        inflate(getContext(), LOADER_ITEM, this)
    }
    
    // The item is ignored; each call starts a new animation from AnimationFactory, and the safe
    // call skips it when spinner is null.
    override fun bind(item : Any?)
    {
        (findViewById<View>(PROGRESS_BAR) as AppProgressBar).spinner?.startAnimation(AnimationFactory.createAnimation())
        
    }
    
    override fun setContentPadding(left : Int, top : Int, right : Int, bottom : Int)
    {
    }
    
    override fun setListener(cardPosition : CardItem.CardPosition)
    {
    }
    
    override fun getViewType() : Int = 0
}
