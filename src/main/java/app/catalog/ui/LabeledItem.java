package app.catalog.ui;

public final class LabeledItem extends CatalogItem {
  public final int icon;

  public final int title;

  public final String summary;

  public final boolean showBadge;

  // Bit 4 of defaults selects an empty summary, bit 8 turns the badge off.
  public LabeledItem(int icon, int title, String summary, boolean showBadge, int defaults) {
    // For example, defaults 12 empties the summary and hides the badge; defaults 0 keeps both
    // arguments.
    summary = ((defaults & 4) != 0) ? "" : summary;
    showBadge = ((defaults & 8) != 0) ? false : showBadge;

    this.icon = icon;
    this.title = title;
    this.summary = summary;
    this.showBadge = showBadge;
  }
}
