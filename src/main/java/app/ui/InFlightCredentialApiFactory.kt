/*
 * Builds the InFlightCredentialApi client through BaseApiService, with the environment's API URL
 * and a bearer token.
 */
package app.ui

class InFlightCredentialApiFactory(
    environment: Environment,
    consentConfig: ConsentConfigProvider.ConsentConfig
) : BaseApiService<InFlightCredentialApi>(
    environment,
    consentConfig,
    apiUrl = environment.getApiUrl(),
    API_CLASS = InFlightCredentialApi::class.java,
    hasBearerToken = true
)
