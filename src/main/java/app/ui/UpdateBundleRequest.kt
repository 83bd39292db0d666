package app.ui

/**
 * Body of the updateBundle call of ProlongationApi: the bundle chosen for the prolongation.
 */
class UpdateBundleRequest
