/*
 * Extends a notification item so that, on bind, its notification container is moved into a new
 * vertical layout below an onboarding view. That view is then set up with the ServiceOnboarding
 * passed at construction. Child lookups go through an id-to-view cache that is created on first
 * use.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.meldalio.oneapp.service.components.dashboard.serviceonboarding.ServiceOnboardingView
import com.meldalio.oneapp.service.data.entities.service.ServiceOnboarding
import com.meldalio.oneapp.service.elements.ServiceDetailNotificationItemView
import java.util.HashMap

@SuppressLint("ViewConstructor")
class ServiceOnboardingNotificationView(context: Context, private val onboarding: ServiceOnboarding) : ServiceDetailNotificationItemView(context) {

    override fun bind(viewModel: ServiceDetailNotificationItemView.ViewModel?) {
        super.bind(viewModel)
        val serviceOnboardingView = ServiceOnboardingView(context)
        val layout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
        }
        layout.addView(serviceOnboardingView)
        // The container is detached from its current parent first, because a view that still has a
        // parent cannot be added to another one; if that parent is not this view, the parent is
        // also removed from this view.
        val container = findViewCached(R.id.notificationContainer)
        (container?.parent as? ViewGroup)?.let { parent ->
            if (parent !== this) removeView(parent)
            parent.removeView(container)
        }
        layout.addView(findViewCached(R.id.notificationContainer))
        addView(layout)
        serviceOnboardingView.setupServiceOnboarding(onboarding)
    }

    private var viewCache8: HashMap<Int, View>? = null
    override fun findViewCached(id: Int): View? {
        if (viewCache8 == null) {
            viewCache8 = HashMap()
        }
        val view = viewCache8!![id] ?: findViewById<View>(id).also {
            viewCache8!![id] = it
        }
        return view
    }
}
