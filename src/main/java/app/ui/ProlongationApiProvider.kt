/*
 * Supplies ProlongationApi through BaseApiService, passing the environment, the consent config,
 * the environment's Retrofit and the interface class.
 */
package app.ui

import app.ui.ConsentConfigProvider.ConsentConfig
import javax.inject.Inject

@Marker
class ProlongationApiProvider @Inject constructor(environment: Environment, config: ConsentConfig) : BaseApiService<ProlongationApi>(environment,
config, environment.retrofit, ProlongationApi::class.java)
