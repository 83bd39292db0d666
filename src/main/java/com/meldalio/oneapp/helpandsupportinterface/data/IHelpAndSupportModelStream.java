package com.meldalio.oneapp.helpandsupportinterface.data;

import io.reactivex.subjects.Subject;

import com.meldalio.oneapp.core.utils.Pair;

/**
 * The help and support data other parts listen to: the date of the newest ticket, as the menu
 * shows it.
 */
public interface IHelpAndSupportModelStream {

    Subject<Pair<String, String>> getLatestTicketDateSubject();
}
