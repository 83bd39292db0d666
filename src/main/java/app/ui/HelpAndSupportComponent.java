/*
 * Declares the injection surface of the help-and-support feature. Its inject methods fill the
 * dependencies of the feature's activities, fragments and list item views. Three getters hand out
 * the IntentFactory, the settings provider and the builder directly. Code that is not an inject
 * target can use those getters instead of field injection.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.SupportTicketDetailActivity;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.editContact.EditContactFragment;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.notificationChannel.NotificationChannelFragment;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketList.SupportTicketListActivity;
import com.meldalio.oneapp.helpandsupport.components.TicketCloseSuccess.TicketCloseSuccessActivity;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.FunctionCardListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.LandingScreenTicket.LandingScreenTicketItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.SearchHelpAndSupportCardListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.SearchResultCountListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.SearchResultEmptyListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.TicketItemView;
import com.meldalio.oneapp.helpandsupport.components.content.view.HelpAndSupportLandingFragment;
import com.meldalio.oneapp.helpandsupport.components.content.view.HelpAndSupportSubCategoryActivity;
import com.meldalio.oneapp.helpandsupport.components.resolutioncustomcontent.ResolutionCustomContentActivity;
import com.meldalio.oneapp.helpandsupport.components.servicelisthost.ServiceListHostFragment;
import com.meldalio.oneapp.helpandsupport.components.supportform.SupportFormFragment;
import com.meldalio.oneapp.helpandsupport.widgets.TicketHistoryItemView;
import com.meldalio.oneapp.helpandsupportinterface.IHelpAndSupportBuilder;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;

public interface HelpAndSupportComponent {

    /**
     * inject is overloaded once per target class. Java picks the overload from the argument's
     * static type, so a subclass passed as a listed parent type only gets the parent's members
     * filled. A type not listed here cannot be injected through this component.
     */
    void inject(SupportTicketDetailActivity supportTicketDetailActivity);

    void inject(SupportTicketListActivity supportTicketListActivity);

    void inject(TicketItemView ticketItemView);

    void inject(HelpAndSupportSubCategoryActivity helpAndSupportSubCategoryActivity);

    void inject(HelpAndSupportLandingFragment helpAndSupportLandingFragment);

    void inject(LandingScreenTicketItemView landingScreenTicketItemView);

    void inject(ResolutionCustomContentActivity resolutionCustomContentActivity);

    void inject(SupportFormFragment supportFormFragment);

    void inject(SearchResultCountListItemView searchResultCountListItemView);

    void inject(SearchResultEmptyListItemView searchResultEmptyListItemView);

    void inject(EditContactFragment editContactFragment);

    /**
     * Hands out the IntentFactory bound in the graph, for callers that need it without being one
     * of the inject targets.
     */
    IntentFactory getRouter2();

    /**
     * Hands out the bound settings provider in the same way, without requiring an inject target.
     */
    IHelpAndSupportSettingsProvider getSettingsProvider();

    void inject(ServiceListHostFragment serviceListHostFragment);

    void inject(NotificationChannelFragment notificationChannelFragment);

    void inject(TicketCloseSuccessActivity ticketCloseSuccessActivity);

    void inject(FunctionCardListItemView functionCardListItemView);

    void inject(TicketHistoryItemView ticketHistoryItemView);

    void inject(SearchHelpAndSupportCardListItemView searchHelpAndSupportCardListItemView);

    /**
     * Returns the IHelpAndSupportBuilder binding. BuilderFactory shows one way such a value is
     * produced, through the module's provideBuilder around a concrete HelpAndSupportBuilder.
     */
    IHelpAndSupportBuilder getBuilder2();
}
