/*
 * Catalog entry that wraps one tutorial. KindClickListener's default branch casts items to this
 * type.
 */
package app.catalog.ui;

import j4.n_2;

import app.content.Tutorial;

public final class TutorialItem extends CatalogItem {
  public final Tutorial tutorial;

  public TutorialItem(Tutorial tutorial) {
    n_2.f(tutorial, "tutorial");
    this.tutorial = tutorial;
  }
}
