package coordinator;

import dravalio.draw.pixelyzee.R;

/**
 * The coordinator layout-param attributes, in the index order coordinator.LayoutParams reads:
 * 0 gravity, 1 anchor, 2 inset edge, 3 behavior, 4 dodge inset edges, 5 anchor gravity, 6 keyline.
 */
public final class LayoutParamsStyleable {
    public static final int[] ATTRS = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_insetEdge,
            R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_anchorGravity, R.attr.layout_keyline};
}
