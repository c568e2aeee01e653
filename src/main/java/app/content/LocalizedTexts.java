package app.content;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;
import java.util.Map;

/** Texts in the configuration's language. */
public final class LocalizedTexts {

    /**
     * The text for the configuration's first language from a map of language code to text,
     * falling back to English, then to any text, then to "".
     */
    public static String text(Configuration configuration, Map<String, String> texts) {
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
    public static String format(Configuration configuration, String format, Object... args) {
        Locale locale = ConfigurationCompat.getLocales(configuration).get(0);
        return String.format(locale == null ? Locale.getDefault() : locale, format, args);
    }
}
