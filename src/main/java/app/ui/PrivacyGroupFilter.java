/*
 * Predicate that keeps only consent groups of type PRIVACY_CONSENT and rejects any other type,
 * including notification groups.
 */
package app.ui;

import com.meldalio.oneapp.setting.api.model.ConsentGroup;
import io.reactivex.functions.Predicate;

final class PrivacyGroupFilter implements Predicate {
    public static final PrivacyGroupFilter INSTANCE = new PrivacyGroupFilter();

    public PrivacyGroupFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return ((ConsentGroup) obj).getType() == ConsentGroup.Type.PRIVACY_CONSENT;
    }
}
