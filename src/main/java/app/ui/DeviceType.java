/*
 * Screen size buckets paired with orientation; OptionSelectionLayout switches on their declaration
 * order, so reordering them changes its layouts.
 */
package app.ui;

public enum DeviceType {
    PHONE_PORTRAIT,
    PHONE_LANDSCAPE,
    TABLET_7_PORTRAIT,
    TABLET_7_LANDSCAPE,
    TABLET_10_PORTRAIT,
    TABLET_10_LANDSCAPE
}
