package app.catalog.ui;

public final class LabeledItem extends CatalogItem {
  public final int titleRes;

  public final int iconRes;

  public final String value;

  public final boolean showDivider;

  // Bit 4 of defaults selects an empty value, bit 8 turns the divider off.
  public LabeledItem(int titleRes, int iconRes, String value, boolean showDivider, int defaults) {
    // For example, defaults 12 empties the value and hides the divider; defaults 0 keeps both
    // arguments.
    value = ((defaults & 4) != 0) ? "" : value;
    showDivider = ((defaults & 8) != 0) ? false : showDivider;

    this.titleRes = titleRes;
    this.iconRes = iconRes;
    this.value = value;
    this.showDivider = showDivider;
  }
}
