package androidx.appcompat.widget;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;
import androidx.lifecycle.a0_2;

import java.util.Locale;

import app.settings.SocialNetworkLinks;

/** The social links table: instagram, facebook, telegram, vk, twitter. */
public final class x_2 {
    public final a0_2 instagram;
    public final a0_2 facebook;
    public final a0_2 telegram;
    public final a0_2 vk;
    public final a0_2 twitter;

    public x_2(a0_2 instagram, a0_2 facebook, a0_2 telegram, a0_2 vk, a0_2 twitter) {
        this.instagram = instagram;
        this.facebook = facebook;
        this.telegram = telegram;
        this.vk = vk;
        this.twitter = twitter;
    }

    /** The links for the configuration's first language: Russian links for "ru"; no discord link. */
    public SocialNetworkLinks load(Configuration configuration) {
        Locale locale = ConfigurationCompat.getLocales(configuration).get(0);
        boolean ru = locale != null && "ru".equals(locale.getLanguage());
        return new SocialNetworkLinks(pick(instagram, ru), pick(facebook, ru), pick(telegram, ru),
                pick(vk, ru), pick(twitter, ru), "");
    }

    private static String pick(a0_2 entry, boolean ru) {
        return ru ? entry.ruLink : entry.link;
    }
}
