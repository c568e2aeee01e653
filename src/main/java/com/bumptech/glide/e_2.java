package com.bumptech.glide;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;
import java.util.Map;

/** App text helpers that the build tool moved under this name. */
public final class e_2 {

    /**
     * The text for the configuration's first language from a map of language code to text,
     * falling back to English, then to any text, then to "".
     */
    public static String x(Configuration configuration, Map<String, String> texts) {
        Locale locale = ConfigurationCompat.getLocales(configuration).get(0);
        String text = locale == null ? null : texts.get(locale.getLanguage());
        if (text == null) {
            text = texts.get("en");
        }
        if (text == null) {
            text = texts.isEmpty() ? "" : texts.values().iterator().next();
        }
        return text;
    }

    /** String.format in the configuration's first locale. */
    public static String w(Configuration configuration, String format, Object... args) {
        Locale locale = ConfigurationCompat.getLocales(configuration).get(0);
        return String.format(locale == null ? Locale.getDefault() : locale, format, args);
    }
}
