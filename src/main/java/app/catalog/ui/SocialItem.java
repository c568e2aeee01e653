/*
 * Catalog entry carrying the social-network links that SocialViewHolder binds.
 */
package app.catalog.ui;

import app.settings.SocialNetworkLinks;

public final class SocialItem extends CatalogItem {
  public final SocialNetworkLinks info;

  public SocialItem(SocialNetworkLinks socialNetworkLinks) {
    info = socialNetworkLinks;
  }
}
