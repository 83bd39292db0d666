/*
 * Builds the intents and fragments of the help and support screens and puts each screen's input
 * under one of the shared keys: as intent extras for activities and as a Bundle of arguments for
 * fragments. provideNodeScreen picks an activity screen by node type and reuses both
 * provideSubCategoryScreen overloads, so a node opens the same screen a direct call would.
 * attachNotificationChannel wires a notification channel fragment to a new presenter and hands
 * back the loading state of the holder it shares with that presenter. The builder keeps no state
 * between calls.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.SupportTicketDetailActivity;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.editContact.EditContactFragment;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.notificationChannel.NotificationChannelFragment;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketList.SupportTicketListActivity;
import com.meldalio.oneapp.helpandsupport.components.TicketCloseSuccess.TicketCloseSuccessActivity;
import com.meldalio.oneapp.helpandsupport.components.content.view.HelpAndSupportLandingFragment;
import com.meldalio.oneapp.helpandsupport.components.content.view.HelpAndSupportSubCategoryActivity;
import com.meldalio.oneapp.helpandsupport.components.resolutioncustomcontent.ResolutionCustomContentActivity;
import com.meldalio.oneapp.helpandsupport.components.servicelisthost.ServiceListHostFragment;
import com.meldalio.oneapp.helpandsupport.components.supportform.SupportFormFragment;
import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportDataNode;
import com.meldalio.oneapp.helpandsupport.data.entity.NodeType;
import com.meldalio.oneapp.helpandsupportinterface.IHelpAndSupportBuilder;

import java.io.Serializable;

/**
 * Opens the help and support screens. Screens read what they are given under the EXTRA_ keys
 * below, from the intent for an activity and from the arguments for a fragment.
 */
public class HelpAndSupportBuilder implements IHelpAndSupportBuilder {

    /**
     * All keys share the HelpAndSupport. prefix, which sets them apart from extras used by other
     * parts of the app. Screens reading the values must use these same constants.
     */
    public static final String EXTRA_CATEGORY_ID = "HelpAndSupport.categoryId";
    public static final String EXTRA_IS_SUB_CATEGORY = "HelpAndSupport.isSubCategory";
    public static final String EXTRA_OPEN_SUPPORT_FORM = "HelpAndSupport.openSupportForm";
    public static final String EXTRA_CONNECTION_QUALITY = "HelpAndSupport.connectionQuality";
    public static final String EXTRA_TITLE = "HelpAndSupport.title";
    public static final String EXTRA_NODE = "HelpAndSupport.node";
    public static final String EXTRA_TICKET = "HelpAndSupport.ticket";
    public static final String EXTRA_SUPPORT_CATEGORIES = "HelpAndSupport.supportCategories";
    /**
     * EXTRA_EDIT_CONTACT and EXTRA_NOTIFICATION_CHANNEL are used as fragment arguments; the others
     * are intent extras.
     */
    public static final String EXTRA_EDIT_CONTACT = "HelpAndSupport.editContact";
    public static final String EXTRA_NOTIFICATION_CHANNEL = "HelpAndSupport.notificationChannel";

    public HelpAndSupportBuilder() {
    }

    /**
     * Gives a ticket's notification channel screen its presenter, which sends the channel through
     * the support component; the stream says when the backend took a channel.
     */
    public io.reactivex.Observable<Boolean> attachNotificationChannel(NotificationChannelFragment fragment, SupportComponent component) {
        // The notification channel key is reused as the state holder's key, the same key the
        // fragment's argument is stored under.
        StateHolder stateHolder = new StateHolder(new ApiKey<>(EXTRA_NOTIFICATION_CHANNEL));
        fragment.setPresenter(new NotificationChannelPresenter(fragment, new NotificationChannelViewImpl(fragment.getContext()),
                new NotificationChannelInteractor(component), stateHolder));
        // The caller observes only the holder's loading state, while the presenter stays with the
        // fragment.
        return stateHolder.getLoadingState();
    }

    @Override
    public Intent provideSubCategoryScreen(Context context, String categoryId, boolean isSubCategory) {
        // Category mode: the activity gets the category to list and whether it is a subcategory.
        // The support form extras stay unset.
        Intent intent = new Intent(context, HelpAndSupportSubCategoryActivity.class);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_IS_SUB_CATEGORY, isSubCategory);
        return intent;
    }

    @Override
    public Intent provideSubCategoryScreen(Context context, boolean openSupportForm, Serializable slctedConnectionQuality,
                                           CharSequence helpAndSupportLbl) {
        // Support form mode: the same activity is told whether to open the form at once, with a
        // connection quality that may be null and a title. The category extras stay unset.
        Intent intent = new Intent(context, HelpAndSupportSubCategoryActivity.class);
        intent.putExtra(EXTRA_OPEN_SUPPORT_FORM, openSupportForm);
        intent.putExtra(EXTRA_CONNECTION_QUALITY, slctedConnectionQuality);
        intent.putExtra(EXTRA_TITLE, helpAndSupportLbl);
        return intent;
    }

    /**
     * The screen of a node of the help tree: a category lists its nodes, a custom content shows
     * its text and a support form node opens the form under the node's title.
     */
    public Intent provideNodeScreen(Context context, HelpAndSupportDataNode node) {
        // For example, a SUPPORT_FORM node gives the activity openSupportForm true, a null
        // connection quality and the node's title. Any type other than the two checked, such as a
        // category, falls through to the category screen with the node's id.
        if (node.getNodeType() == NodeType.RESOLUTION_CUSTOM_CONTENT) {
            Intent intent = new Intent(context, ResolutionCustomContentActivity.class);
            intent.putExtra(EXTRA_NODE, node);
            return intent;
        }
        if (node.getNodeType() == NodeType.SUPPORT_FORM) {
            return provideSubCategoryScreen(context, true, null, node.getTitle());
        }
        // isSubCategory is true for every node that reaches this line.
        return provideSubCategoryScreen(context, node.getId(), true);
    }

    @Override
    public BaseFragment provideServiceSelectorFragment() {
        return new ServiceListHostFragment();
    }

    @Override
    public Intent provideTicketDetailScreen(Context context, Serializable parcelable) {
        Intent intent = new Intent(context, SupportTicketDetailActivity.class);
        intent.putExtra(EXTRA_TICKET, parcelable);
        return intent;
    }

    @Override
    public BaseFragment provideEditContactScreen(Serializable editBundle) {
        // The edit data reaches the fragment only through its arguments, under EXTRA_EDIT_CONTACT.
        return withArgument(new EditContactFragment(), EXTRA_EDIT_CONTACT, editBundle);
    }

    @Override
    public SupportFormFragment provideSupportFormScreen() {
        return new SupportFormFragment();
    }

    @Override
    public Intent provideShowAllTicketScreen(Context context, Serializable supportCategories) {
        Intent intent = new Intent(context, SupportTicketListActivity.class);
        intent.putExtra(EXTRA_SUPPORT_CATEGORIES, supportCategories);
        return intent;
    }

    @Override
    public BaseFragment provideNotificationChannelScreen(Serializable notificationChannel) {
        return withArgument(new NotificationChannelFragment(), EXTRA_NOTIFICATION_CHANNEL, notificationChannel);
    }

    @Override
    public Intent provideTicketCloseSuccessScreen(Context context) {
        // The close success screen takes no extras.
        return new Intent(context, TicketCloseSuccessActivity.class);
    }

    @Override
    public DialogContent provideLandingFragment(Bundle bundle) {
        // The caller's bundle becomes the landing fragment's arguments as given, with no keys of
        // its own added.
        HelpAndSupportLandingFragment fragment = new HelpAndSupportLandingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets a fresh one-entry Bundle as the fragment's arguments, replacing any the fragment had.
     * It returns the same fragment, so callers can return it directly.
     */
    private static BaseFragment withArgument(BaseFragment fragment, String key, Serializable value) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(key, value);
        fragment.setArguments(arguments);
        return fragment;
    }
}
