/*
 * Immutable value holding six nullable social network URLs, compared, hashed and printed field by
 * field, so two instances with the same strings are interchangeable as map keys or set members.
 */
package app.settings;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SocialNetworkLinks {
    public final String discord;
    public final String facebook;
    public final String instagram;
    public final String telegram;
    public final String twitter;
    public final String vk;

    /**
     * Parameters arrive in the order instagram, facebook, telegram, vk, twitter, discord, which
     * differs from the field declaration order; any may be null and none is checked.
     */
    public SocialNetworkLinks(String instagram, String facebook, String telegram, String vk, String twitter, String discord) {
        this.instagram = instagram;
        this.facebook = facebook;
        this.telegram = telegram;
        this.vk = vk;
        this.twitter = twitter;
        this.discord = discord;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals, so links
     * with the same text match even when they are different objects.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialNetworkLinks)) {
            return false;
        }
        SocialNetworkLinks socialNetworkLinks = (SocialNetworkLinks) obj;
        return Intrinsics.areEqual(this.instagram, socialNetworkLinks.instagram) && Intrinsics.areEqual(this.facebook, socialNetworkLinks.facebook) && Intrinsics.areEqual(this.telegram, socialNetworkLinks.telegram) && Intrinsics.areEqual(this.vk, socialNetworkLinks.vk) && Intrinsics.areEqual(this.twitter, socialNetworkLinks.twitter) && Intrinsics.areEqual(this.discord, socialNetworkLinks.discord);
    }

    /**
     * Fields are folded in with multiplier 31 in the same order equals compares them, so equal
     * instances give equal hashes; a null link counts as 0.
     */
    public int hashCode() {
        int hash = Objects.hashCode(this.instagram) * 31;
        int withFacebook = f_2.e(this.facebook, hash, 31);
        int withTelegram = f_2.e(this.telegram, withFacebook, 31);
        int withVk = f_2.e(this.vk, withTelegram, 31);
        int withTwitter = f_2.e(this.twitter, withVk, 31);
        return Objects.hashCode(this.discord) + withTwitter;
    }

    /**
     * A null field prints as the word null, for example SocialNetworkLinks(instagram=null, ...).
     */
    public String toString() {
        return "SocialNetworkLinks(instagram=" + this.instagram + ", facebook=" + this.facebook + ", telegram=" + this.telegram + ", vk=" + this.vk + ", twitter=" + this.twitter + ", discord=" + this.discord + ")";
    }
}
