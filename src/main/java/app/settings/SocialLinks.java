package app.settings;

import androidx.appcompat.widget.x_2;
import androidx.lifecycle.a0_2;

public abstract class SocialLinks {
    /**
     * Entries appear in the order instagram, facebook, telegram, vk, twitter.
     */
    public static final x_2 links = new x_2(new a0_2("https://www.instagram.com/exampleapp_official/", null, 2), new a0_2("https://www.facebook.com/exampleapp", null, 2), new a0_2("https://t.me/exampleapp", "https://t.me/exampleapp_ru"), new a0_2(null, "https://vk.com/exampleapp_ru", 1), new a0_2("https://twitter.com/exampleappofficial", null, 2));
}
