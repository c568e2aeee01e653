package app.settings;

/**
 * One social network's link: the default one and the one for Russian users. In the 3-argument
 * form, mask bit 1 leaves the default link empty and bit 2 the Russian one (an empty link hides
 * that network's button).
 */
public final class SocialLink {
    public final String link;
    public final String ruLink;

    public SocialLink(String link, String ruLink) {
        this.link = link;
        this.ruLink = ruLink;
    }

    public SocialLink(String link, String ruLink, int defaults) {
        this((defaults & 1) != 0 ? "" : link, (defaults & 2) != 0 ? "" : ruLink);
    }
}
