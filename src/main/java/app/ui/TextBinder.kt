package app.ui

import android.util.AttributeSet
import android.view.View

/**
 * Puts the translated texts of a layout's text attributes on its views. For each view class,
 * setters are registered per attribute ([addSetter]); [bind] reads those attributes of an inflated
 * view, resolves their string resources through [stringResolver] and hands the texts to the
 * setters. A setter registered for a class also serves its subclasses.
 */
class TextBinder {

    /** Whether registering a second setter for one view class and attribute is logged. */
    var warnOnDuplicate: Boolean = false

    var stringResolver: StringResolver? = null

    private val setters = LinkedHashMap<Class<out View>, MutableList<BoundAttributeSetter<*>>>()

    fun <V : View> addSetter(viewClass: Class<V>, setter: BoundAttributeSetter<V>): TextBinder {
        val forClass = setters.getOrPut(viewClass) { mutableListOf() }
        if (warnOnDuplicate && forClass.any { it.attribute == setter.attribute }) {
            Logger2.warn("TextBinder: a second setter for attribute %d of %s", setter.attribute, viewClass.simpleName)
        }
        forClass.add(setter)
        return this
    }

    /**
     * Applies the registered setters of the view's class (and its superclasses) to the attributes
     * given in [attrs]; an attribute that names no string resource is left alone.
     */
    fun bind(view: View, attrs: AttributeSet) {
        val resolver = stringResolver ?: return
        for ((viewClass, forClass) in setters) {
            if (!viewClass.isInstance(view)) continue
            for (setter in forClass) {
                val resId = attributeResource(attrs, setter.attribute)
                if (resId != 0) {
                    setter.apply(view, resolver.resolve(resId))
                }
            }
        }
    }

    private fun attributeResource(attrs: AttributeSet, attribute: Int): Int {
        for (i in 0 until attrs.attributeCount) {
            if (attrs.getAttributeNameResource(i) == attribute) {
                return attrs.getAttributeResourceValue(i, 0)
            }
        }
        return 0
    }
}
