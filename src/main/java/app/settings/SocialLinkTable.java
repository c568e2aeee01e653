/*
 * Keeps one SocialLink per network and, for a given configuration, takes every network's default
 * link or every network's Russian link together, packing them into a SocialNetworkLinks.
 */
package app.settings;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

/** The social links table: instagram, facebook, telegram, vk, twitter. */
public final class SocialLinkTable {
    public final SocialLink instagram;
    public final SocialLink facebook;
    public final SocialLink telegram;
    public final SocialLink vk;
    public final SocialLink twitter;

    public SocialLinkTable(SocialLink instagram, SocialLink facebook, SocialLink telegram, SocialLink vk, SocialLink twitter) {
        this.instagram = instagram;
        this.facebook = facebook;
        this.telegram = telegram;
        this.vk = vk;
        this.twitter = twitter;
    }

    /** The links for the configuration's first language: Russian links for "ru"; no discord link. */
    public SocialNetworkLinks load(Configuration configuration) {
        // Only the first preferred locale decides: with ru-RU then en the Russian links are used,
        // with en then ru-RU the default ones.
        Locale locale = ConfigurationCompat.getLocales(configuration).get(0);
        // With no locale the default links are used; getLanguage yields "ru" for both ru and
        // ru-RU.
        boolean ru = locale != null && "ru".equals(locale.getLanguage());
        // Arguments follow the SocialNetworkLinks constructor order, with an empty string as the
        // sixth.
        return new SocialNetworkLinks(pick(instagram, ru), pick(facebook, ru), pick(telegram, ru),
                pick(vk, ru), pick(twitter, ru), "");
    }

    private static String pick(SocialLink entry, boolean ru) {
        // An empty link set through SocialLink's mask passes through unchanged, and a null entry
        // throws NullPointerException.
        return ru ? entry.ruLink : entry.link;
    }
}
