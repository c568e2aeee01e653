/*
 * Builds one static table of five SocialLink entries when the class is first initialized; an entry
 * passes null where a network has no address.
 */
package app.settings;

public abstract class SocialLinks {
    public static final SocialLinkTable links = new SocialLinkTable(new SocialLink("https://www.instagram.com/exampleapp_official/", null, 2), new SocialLink("https://www.facebook.com/exampleapp", null, 2), new SocialLink("https://t.me/exampleapp", "https://t.me/exampleapp_ru"), new SocialLink(null, "https://vk.com/exampleapp_ru", 1), new SocialLink("https://twitter.com/exampleappofficial", null, 2));
}
