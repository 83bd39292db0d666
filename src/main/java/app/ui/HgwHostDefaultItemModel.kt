/*
 * List item model that pairs the shared host item listener with the long host layout, which
 * HgwHostLongSubtextView also inflates.
 */
package app.ui

import com.meldalio.oneapp.homegateway.components.manageservice.components.selfcarehgwhosts.elements.BaseHgwHostItemView

class HgwHostDefaultItemModel(listener: BaseHgwHostItemView.Listener) : BaseListItem<BaseHgwHostItemView.Listener>(listener) {
    init {
        setLayoutRes(AppResources2.LayoutRes.hgwHostLayoutLong)
    }
}
