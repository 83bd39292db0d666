/*
 * Presenter over a CouponSelectionView that also acts as a ServiceItemRouter; it has no members of
 * its own.
 */
package app.ui

internal class GiftScreenPresenter : BasePresenter2<CouponSelectionView>(), ServiceItemRouter
