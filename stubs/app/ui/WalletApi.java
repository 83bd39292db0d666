// Stand-in for the Google Pay (Play services wallet) API entry point (payment service): only the
// options the app builds its wallet client with.
package app.ui;

public final class WalletApi {

    private WalletApi() {
    }

    public static final class Options {
        final int environment;

        Options(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public Options build() {
                return new Options(environment);
            }
        }
    }
}
