/*
 * List item model that pairs the shared host item listener with the text host layout, which
 * HgwHostSubtextView also inflates.
 */
package app.ui

import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.elements.BaseHgwHostItemView

class HgwHostTextItemModel(listener: BaseHgwHostItemView.Listener) : BaseListItem<BaseHgwHostItemView.Listener>(listener) {
    init {
        setLayoutRes(AppResources2.LayoutRes.hgwHostLayoutText)
    }
}
