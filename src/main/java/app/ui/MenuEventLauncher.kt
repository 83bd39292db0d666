/*
 * Router that holds a context, an IntentFactory and a menu event emitter, and acts as a
 * ServiceItemListener.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter

class MenuEventLauncher(val context: Context, val gateway: IntentFactory, val eventEmitter: IMenuEventEmitter) : BaseRouter(context), ServiceItemListener
