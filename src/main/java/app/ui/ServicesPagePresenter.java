/*
 * Sets up the services landing host with a single tab. On creation it asks the ScreenFactory2 for
 * a product fragment built from the view's context and landing category, then passes a one-element
 * list to setTabs.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ServicesPagePresenter extends BasePresenter3<JuvoServiceContract.LandingPresenter, JuvoServiceContract.Router, JuvoServiceContract.ViewHost>
        implements JuvoServiceContract.BaseView
{
    protected CardRepository listBuilder;
    
    protected ScreenFactory2 builder;
    
    protected Translator languageService;

    public ServicesPagePresenter(JuvoServiceContract.LandingPresenter view, JuvoServiceContract.Router navigator, CardRepository listBuilder,
                          ScreenFactory2 builder, Translator languageService)
    {
        // null is passed as the interactor, so onCreate works only through the view and the
        // builder.
        super(view, navigator, null);
        this.listBuilder = listBuilder;
        this.builder = builder;
        this.languageService = languageService;
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        List<ProductView> data = new ArrayList<>();
        data.add(this.builder.createProductFragment(this.mView.getViewContext(), this.mView.getLandingContext()));

        this.mView.setTabs(data);
    }
}
