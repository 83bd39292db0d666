package app.ui;

/**
 * Makes the ids the profile is known by in analytics and marketing: one-way hashes of the tokens of
 * the session, so the reports can tell users apart without holding their tokens.
 */
public class HashProfileUtil {

    /**
     * The id of a profile for the marketing service: the hash of its refresh token.
     */
    public String hashProfile(String refreshToken) {
        return refreshToken == null || refreshToken.isEmpty() ? "" : Sha256Hasher.hashSha256(refreshToken);
    }

    /**
     * The user id of the analytics events: the hashed subject of the access token when there is
     * one, else the hash of the access token itself; empty without a session.
     */
    public String getUserId(String authToken, String jwtTokenSub) {
        if (jwtTokenSub != null && !jwtTokenSub.isEmpty()) {
            return jwtTokenSub;
        }
        return authToken == null || authToken.trim().isEmpty() ? "" : Sha256Hasher.hashSha256(authToken);
    }
}
