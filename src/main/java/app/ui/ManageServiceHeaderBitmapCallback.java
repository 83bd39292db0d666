/*
 * Adapter that lets ContactService transform a bitmap for one ManageServiceProductHeaderView. Each
 * transformBitmap call passes the stored view and the incoming bitmap to the view's static
 * decorateBitmap and returns its result.
 */
package app.ui;

import android.graphics.Bitmap;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.service.elements.ManageServiceProductHeaderView;

public final class ManageServiceHeaderBitmapCallback implements ContactService.BitmapTransformer {
    private final ManageServiceProductHeaderView view;

    public ManageServiceHeaderBitmapCallback(ManageServiceProductHeaderView manageServiceProductHeaderView) {
        this.view = manageServiceProductHeaderView;
    }

    @Override
    public final Bitmap transformBitmap(Bitmap bitmap) {
        return ManageServiceProductHeaderView.decorateBitmap(view, bitmap);
    }
}
