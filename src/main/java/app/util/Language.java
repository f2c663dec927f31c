/*
 * Chooses a language code: a non-empty saved_lang is returned as is, else the device language if
 * listed in SUPPORTED_LANGUAGES, else en, so a device set to ja yields en.
 */
package app.util;

import app.prefs.Settings;

import java.util.Locale;

public class Language {

    public static String getLanguage2() {
        // Use previously saved language value if set
        String lang = Settings.getString("saved_lang", "");
        if (!lang.isEmpty()) {
            return lang;
        }
        lang = Locale.getDefault().getLanguage();
        for (String supported: SUPPORTED_LANGUAGES) {
            if (supported.equals(lang)) {
                return supported;
            }
        }
        return "en";
    }

    public final static String[] SUPPORTED_LANGUAGES = {"en", "de", "ru", "fr", "es", "pt", "it"};
}
