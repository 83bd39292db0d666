/*
 * Flattens an AddonGroup into an Observable of its addons for use with flatMap; the presenter uses
 * the shared INSTANCE to count addons across every group of a response.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.AddonGroup;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class AddonGroupMapper implements Function<AddonGroup, ObservableSource<Addon>> {

    public static final AddonGroupMapper INSTANCE = new AddonGroupMapper();

    @Override
    public ObservableSource<Addon> apply(AddonGroup addonGroup) throws Exception {
        return Observable.fromIterable(addonGroup.getAddons());
    }
}
