/*
 * Writes the given Translator directly into the mLanguageService field of a
 * JuvoStatusCardListItemView instance, replacing any value already there.
 */
package app.ui;

import com.meldalio.oneapp.service.components.juvostatuscard.listitems.JuvoStatusCardListItemView;

import dagger.MembersInjector;

public final class JuvoStatusCardListItemViewMembersInjector
{
    public static void injectLanguageService(JuvoStatusCardListItemView instance, Translator languageService)
    {
        instance.mLanguageService = languageService;
    }
}
