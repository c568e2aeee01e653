package motion;

import dravalio.draw.pixelyzee.R;

/**
 * The custom attribute's XML attributes, in the index order CustomAttribute reads: 0 name,
 * 1 boolean, 2 colour drawable, 3 colour, 4 dimension, 5 float, 6 integer, 7 pixel dimension, 8 string.
 */
public final class CustomAttributeStyleable {
    public static final int[] ATTRS = {R.attr.attributeName, R.attr.customBoolean, R.attr.customColorDrawableValue,
            R.attr.customColorValue, R.attr.customDimension, R.attr.customFloatValue, R.attr.customIntegerValue,
            R.attr.customPixelDimension, R.attr.customStringValue};
}
