// Stand-in for the Facebook SDK's callback manager (sign-in service): it only names the screen
// that waits for a login result; the stand-in login manager hands results over directly.
package com.facebook;

public interface CallbackManager {

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
