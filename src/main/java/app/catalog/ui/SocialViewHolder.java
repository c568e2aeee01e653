/*
 * Holds six social-network buttons and binds them from a SocialItem. bindLinks reads each link
 * from the item's SocialNetworkLinks. For each one, bindLink shows the matching button and gives
 * it a LinkClickListener for that link. Buttons with empty links are left untouched, so their
 * visibility stays whatever the layout or an earlier binding of this recycled holder set.
 */
package app.catalog.ui;

import android.view.View;
import android.widget.ImageView;

import app.settings.SocialNetworkLinks;

import dravalio.draw.pixelyzee.R;

import j4.n_2;

public final class SocialViewHolder extends CatalogViewHolder {
  public final ImageView discordButton;

  public final ImageView facebookButton;

  public final ImageView instagramButton;

  public final ImageView telegramButton;

  public final ImageView twitterButton;

  public final ImageView vkButton;

  public final void bindLinks(SocialItem item) {
    SocialNetworkLinks info = item.info;

    String instagram = info.instagram;
    bindLink(instagramButton, item, instagram);

    String facebook = info.facebook;
    bindLink(facebookButton, item, facebook);

    String telegram = info.telegram;
    bindLink(telegramButton, item, telegram);

    String vk = info.vk;
    bindLink(vkButton, item, vk);

    String twitter = info.twitter;
    bindLink(twitterButton, item, twitter);

    String discord = info.discord;
    bindLink(discordButton, item, discord);
  }

  /**
   * Shows the button and attaches a click listener only when the link is not empty.
   */
  public final void bindLink(ImageView view, SocialItem item, String link) {
    // An empty link skips the whole step, and a null link throws NullPointerException from
    // length().
    if (link.length() > 0) {
      n_2.f(view, "view");
      // 0 is View.VISIBLE, and the check avoids a redundant setVisibility call.
      if (view.getVisibility() != 0) {
        view.setVisibility(0);
      }

      // A new listener replaces any earlier one on the button, so a recycled holder reports the
      // current item and link.
      view.setOnClickListener(new LinkClickListener(this, item, link));
    }
  }

  public SocialViewHolder(View itemView) {
    super(itemView);

    View instagram = itemView.findViewById(R.id.btnInstagram);
    n_2.e(instagram, "itemView.findViewById(R.id.btnInstagram)");
    instagramButton = (ImageView) instagram;

    View facebook = itemView.findViewById(R.id.btnFacebook);
    n_2.e(facebook, "itemView.findViewById(R.id.btnFacebook)");
    facebookButton = (ImageView) facebook;

    View telegram = itemView.findViewById(R.id.btnTelegram);
    n_2.e(telegram, "itemView.findViewById(R.id.btnTelegram)");
    telegramButton = (ImageView) telegram;

    View vk = itemView.findViewById(R.id.btnVk);
    n_2.e(vk, "itemView.findViewById(R.id.btnVk)");
    vkButton = (ImageView) vk;

    View twitter = itemView.findViewById(R.id.btnTwitter);
    n_2.e(twitter, "itemView.findViewById(R.id.btnTwitter)");
    twitterButton = (ImageView) twitter;

    View discord = itemView.findViewById(R.id.btnDiscord);
    n_2.e(discord, "itemView.findViewById(R.id.btnDiscord)");
    discordButton = (ImageView) discord;
  }
}
