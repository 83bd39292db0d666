/*
 * A function object bound to one host view that calls its setPrimaryButtonLoadingStatus, so it can
 * be passed where a (Boolean) -> Any? is expected.
 */
package app.ui

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PrimaryButtonLoadingFunction(hostView: ICmdHostView) : FunctionReference(1, hostView), (Boolean) -> Any? {

    /**
     * Each call casts the bound receiver back to ICmdHostView and forwards the flag.
     */
    override fun invoke(loading: Boolean) {
        (receiver as ICmdHostView).setPrimaryButtonLoadingStatus(loading)
    }

    override val name: String
        get() = "setPrimaryButtonLoadingStatus"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ICmdHostView::class.java)
    }

    /**
     * JVM descriptor: one boolean parameter (Z), void return (V).
     */
    override fun getSignature(): String {
        return "setPrimaryButtonLoadingStatus(Z)V"
    }
}
