/*
 * Declares how callers obtain help and support screens: some methods return an Intent built from a
 * Context for starting an activity, others return a BaseFragment or DialogContent to embed. Screen
 * input travels as Serializable values, or as a Bundle for the landing content.
 */
package com.meldalio.oneapp.helpandsupportinterface;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meldalio.oneapp.core.base.BaseFragment;

import java.io.Serializable;

import app.ui.DialogContent;

public interface IHelpAndSupportBuilder {

    Intent provideSubCategoryScreen(Context context, String categoryId, boolean isSubCategory);

    /**
     * This overload takes no category id, so callers select it by its argument list of boolean,
     * Serializable and CharSequence.
     */
    Intent provideSubCategoryScreen(Context context, boolean openSupportForm,
                                    Serializable slctedConnectionQuality, CharSequence helpAndSupportLbl);

    /**
     * Unlike the Intent-returning methods, the fragment providers take no Context, since the host
     * attaches the fragment itself.
     */
    BaseFragment provideServiceSelectorFragment();

    Intent provideTicketDetailScreen(Context context, Serializable parcelable);

    BaseFragment provideEditContactScreen(Serializable editBundle);

    BaseFragment provideSupportFormScreen();

    Intent provideShowAllTicketScreen(Context context, Serializable supportCategories);

    BaseFragment provideNotificationChannelScreen(Serializable notificationChannel);

    Intent provideTicketCloseSuccessScreen(Context context);

    DialogContent provideLandingFragment(Bundle bundle);
}
