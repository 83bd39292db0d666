/*
 * Maps a banner to its themed image URL inside RxJava map steps, through one shared stateless
 * instance.
 */
package app.ui;

import com.meldalio.oneapp.bannerinterface.Banner;
import io.reactivex.functions.Function;

public final class BannerImageUrlMapper implements Function {

    public static final BannerImageUrlMapper INSTANCE = new BannerImageUrlMapper();

    @Override
    public final Object apply(Object banner) {
        return ((Banner) banner).getImageThemeUrl();
    }
}
