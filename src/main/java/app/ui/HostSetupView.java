/*
 * A vertical view holding a translated subtitle and a button; a click starts the home gateway's
 * setup activity for the home, product and analytics data the view was created with.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Shown where a home gateway is not set up yet: a button that starts its setup.
 */
@SuppressLint("ViewConstructor")
public class HostSetupView extends LinearLayout {

    @Inject
    public IHomeGatewayBuilder mBuilder;

    @Inject
    public Translator mLanguageService;

    /**
     * Injection must come before the texts are set, because both read mLanguageService.
     */
    public HostSetupView(Context context, String homeId, String productId, HashMap<String, String> analyticsData) {
        super(context);
        setOrientation(VERTICAL);
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        TextView title = new TextView(context);
        title.setText(mLanguageService.getTranslationString(R.string.setup_done_subtitle));
        Button setup = new Button(context);
        setup.setText(mLanguageService.getTranslationString(R.string.setup_done_title));
        // The activity is started from the constructor's context, and it gets the ids and the
        // analytics map exactly as they were passed in.
        setup.setOnClickListener(v -> context.startActivity(mBuilder.provideSetupGatewayActivity(context, homeId, analyticsData, productId)));
        addView(title);
        addView(setup);
    }
}
