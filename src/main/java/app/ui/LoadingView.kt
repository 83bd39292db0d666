/*
 * Single-method view contract that is told to show or hide a loading state.
 */
package app.ui

public interface LoadingView {

    public fun setLoading(loading: Boolean)
}
