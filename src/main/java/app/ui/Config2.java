/*
 * Holds client settings copied field by field from a Builder when the public constructor runs. The
 * Builder is filled by setting its fields directly, and a Config2 does not follow later changes to
 * the builder.
 */
package app.ui;

import android.content.Context;

/**
 * Configuration built from a {@link Builder}.
 */
public final class Config2 {

    public Context context;
    public boolean analyticsEnabled;
    public int logLevel;
    public HttpRequestFactory tokenProvider;
    public boolean debugEnabled;
    public Environment2 environment;
    public boolean secureMode;
    
    String clientToken;
    String clientId;

    public static final class Builder {
        Context context;
        public int logLevel;
        HttpRequestFactory tokenProvider;
        String clientToken;
        public String merchantId;
        boolean analyticsEnabled;
        public boolean secureMode;
        boolean sandboxAllowed;
        public Environment2 environment;

        public Builder(Context context) {
            // A logLevel of -1 and the LIVE environment apply when the caller sets nothing else.
            this.logLevel = -1;
            this.analyticsEnabled = false;
            this.secureMode = false;
            this.environment = Environment2.LIVE;
            this.context = context;
        }
    }

    private Config2(Builder builder) {
        // These values are overwritten just below by the builder's fields, so the builder's
        // defaults are what take effect.
        this.logLevel = -1;
        this.analyticsEnabled = false;
        this.debugEnabled = false;
        // Fields map crosswise: merchantId becomes clientToken, clientToken becomes clientId,
        // and sandboxAllowed sets debugEnabled.
        this.clientToken = builder.merchantId;
        this.clientId = builder.clientToken;
        this.analyticsEnabled = builder.analyticsEnabled;
        this.debugEnabled = builder.sandboxAllowed;
        this.context = builder.context;
        this.logLevel = builder.logLevel;
        this.tokenProvider = builder.tokenProvider;
        this.secureMode = builder.secureMode;
        this.environment = builder.environment;
    }

    // The byte argument is ignored.
    public Config2(Builder builder, byte b) {
        // The private constructor does all the copying.
        this(builder);
    }
}
