package app.ui

/**
 * What the profile screen reads through: the contract prolongation API and the customer's profile
 * data.
 */
class ServiceManager(
    val cmdDataManager: ProlongationApiProvider,
    val serviceDataManager: ProfileRepository
)
