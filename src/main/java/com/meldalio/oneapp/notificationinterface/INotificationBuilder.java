/*
 * Declares how other parts of the app open the inbox. Screens come back as intents, with the
 * reject-reason screen taking the order, add-on and requester to show. The list comes back as a
 * fragment, either unfiltered or limited by a NotificationFilter. Deep links to the landing list,
 * one message or an order's shipment take the logged-in state and return an ActionResult instead
 * of an Intent. The details-screen methods carry an unread count alongside the message id. The
 * MoEngage variant also takes an untyped payload.
 */
package com.meldalio.oneapp.notificationinterface;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.notificationinterface.data.NotificationFilter;

import app.ui.ActionResult;

/**
 * Entry points into the inbox: the screens other parts open, and the deep links into them.
 */
public interface INotificationBuilder {

    Intent provideNotificationLandingScreen(Context context);

    Intent provideNotificationLandingScreenWithFilter(Context context, NotificationFilter notificationFilter);

    BaseFragment provideNotificationListFragment();

    BaseFragment provideNotificationListFragmentWithBundle(NotificationFilter notificationFilter);

    Intent provideNotificationDetailsScreen(Context context, String notificationId, int unreadCount);

    Intent provideMoengageNotificationDetailsScreen(Context context, String notificationId, Object payload, int unreadCount);

    Intent provideRejectReasonScreenIntent(Context context, String orderId, String addOnName, String requesterName, String requesterMsisdn);

    Intent provideTicketDetailsScreen(Context context, String ticketId);

    ActionResult provideOrderDetailsScreenDeeplink(Context context, String orderId, String trackingId, boolean loggedIn);

    ActionResult provideNotificationsLandingScreenDeeplink(Context context, boolean loggedIn);

    ActionResult provideNotificationDetailScreenDeeplink(Context context, boolean loggedIn, String notificationId);

    Intent provideAddOnSuccessIntent(Context context);
}
