/*
 * Adapts a (Boolean) -> Unit lambda to VisibilityListener by forwarding each onBooleanChanged
 * value.
 */
package app.ui

internal class BooleanCallbackAdapter(private val callback: Function1<Boolean, Unit> ) : VisibilityListener{
	public override fun onBooleanChanged(isValid: Boolean) {
		callback.invoke(isValid);
	}
	
}
