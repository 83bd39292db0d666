/*
 * Builds the TokenApi client through BaseApiService, with the environment's API URL and a bearer
 * token.
 */
package app.ui

class TokenApiFactory(
    environment: Environment,
    consentConfig: ConsentConfigProvider.ConsentConfig
) : BaseApiService<TokenApi>(
        environment,
        consentConfig,
        apiUrl = environment.getApiUrl(),
        API_CLASS = TokenApi::class.java,
        hasBearerToken = true
)
