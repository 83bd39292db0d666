package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title text of a banner; the banner's screen takes the title it shows from it.
 */
public class BannerText extends AppCompatTextView {

    public BannerText(Context context) {
        super(context);
    }

    public BannerText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
