package app.ui

import com.meldalio.oneapp.loyalty.data.LoyaltyDataManager
import com.meldalio.oneapp.loyalty.data.LoyaltyDataStream
import javax.inject.Inject

/**
 * What the loyalty history screen builds its interactor and presenter from: the data manager that
 * calls the loyalty API, the paged history stream that holds the loaded pages, the profile
 * repository with the signed-in user, and the translator for the list's texts.
 */
class LoyaltyIntents @Inject constructor(
    val api: LoyaltyDataManager,
    val cache: LoyaltyDataStream,
    val repository: ProfileRepository,
    val schedulers: Translator
)
