/*
 * Holds a sign-in authorization request: an optional account, a base scope set, a per-API map of
 * extra scopes, display names and a SignInConfig. The constructor turns null collections into
 * empty ones and computes the union of the base scopes and every ScopeHolder's scopes once, so
 * getAllScopes is a plain read afterwards. Requests come from the nested Builder, or from create,
 * which hands off to ApiClient.Builder. selectedAccountId is the only field that can change after
 * construction.
 */
package app.ui;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AuthorizationRequest {
    /**
     * Left null by the constructor; it is filled in only through setSelectedAccountId or direct
     * assignment.
     */
    public Integer selectedAccountId;
    public final Account account;
    private final Set<Scope> scopes;
    public final Map<ClientApi<?>, ScopeHolder> scopeMap;
    private final View view;
    private final int viewFlags;
    public final String applicationName;
    private final String secondaryName;
    public final SignInConfig signInConfig;
    private final boolean optionEnabled;
    private final Set<Scope> allScopes;

    public static AuthorizationRequest create(Context context) {
        return new ApiClient.Builder(context).buildAuthorizationRequest();
    }

    public AuthorizationRequest(Account account, Set<Scope> scopes, Map<ClientApi<?>, ScopeHolder> scopeMap, int viewFlags, View view, String applicationName, String secondaryName, SignInConfig signInConfig, boolean optionEnabled) {
        this.account = account;
        // A null set becomes the empty set; otherwise getScopes hands out a read-only wrapper, so
        // callers cannot add scopes through it.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        // Unlike scopes, a non-null map is kept as passed, with no read-only wrapper.
        this.scopeMap = scopeMap == null ? Collections.emptyMap() : scopeMap;
        this.view = view;
        this.viewFlags = viewFlags;
        this.applicationName = applicationName;
        this.secondaryName = secondaryName;
        this.signInConfig = signInConfig;
        this.optionEnabled = optionEnabled;
        // The union is built once from the base scopes plus each holder's set, so duplicates
        // across APIs collapse; a holder whose scopes field is null would make addAll throw.
        HashSet hashSet = new HashSet(this.scopes);
        for (ScopeHolder holder : this.scopeMap.values()) {
            hashSet.addAll(holder.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    @Deprecated
    public final String getAccountName() {
        Account account = this.account;
        if (account != null) {
            return account.name;
        }
        return null;
    }

    public final Account getAccount() {
        return this.account;
    }

    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    public final Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    public final Map<ClientApi<?>, ScopeHolder> getScopeMap() {
        return this.scopeMap;
    }

    public final String getSecondaryName() {
        return this.secondaryName;
    }

    public final SignInConfig getClientCallbacks() {
        return this.signInConfig;
    }

    public final void setSelectedAccountId(Integer num) {
        this.selectedAccountId = num;
    }

    /**
     * Without a holder, or with an empty one, the shared read-only base set is returned. Otherwise
     * a new set is built: base {a,b} plus holder {b,c} gives {a,b,c}.
     */
    public final Set<Scope> getScopesFor(ClientApi<?> api) {
        ScopeHolder holder = this.scopeMap.get(api);
        if (holder == null || holder.scopes.isEmpty()) {
            return this.scopes;
        }
        HashSet hashSet = new HashSet(this.scopes);
        hashSet.addAll(holder.scopes);
        return hashSet;
    }

    public final boolean isOptionEnabled() {
        return this.optionEnabled;
    }

    public static final class ScopeHolder {
        public Set<Scope> scopes;
    }

    public static final class Builder {

        private String secondaryName;

        private boolean optionEnabled;

        private Account account;

        private Map<ClientApi<?>, ScopeHolder> scopeMap;

        private EmptyCharSequenceSet<Scope> scopes;

        private View view;

        private String applicationName;

        private int viewFlags = 0;

        private SignInConfig signInConfig = SignInConfig.DEFAULT;

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        /**
         * The set is created on first use, so a builder that never adds scopes passes null and the
         * request gets the empty set; repeated calls accumulate.
         */
        public final Builder addScopes(Collection<Scope> collection) {
            if (this.scopes == null) {
                this.scopes = new EmptyCharSequenceSet<>();
            }
            this.scopes.addAll(collection);
            return this;
        }

        public final Builder setApplicationName(String str) {
            this.applicationName = str;
            return this;
        }

        public final Builder setSecondaryName(String str) {
            this.secondaryName = str;
            return this;
        }

        /**
         * view, viewFlags and scopeMap have no setter here, so build always passes flag 0, a null
         * view and a null map, which the constructor replaces with an empty map.
         */
        public final AuthorizationRequest build() {
            return new AuthorizationRequest(this.account, this.scopes, this.scopeMap, this.viewFlags, this.view, this.applicationName, this.secondaryName, this.signInConfig, this.optionEnabled);
        }
    }
}
