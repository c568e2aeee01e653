/*
 * Holds one typed value read from an XML custom-attribute element. parseAttributes reads the
 * element's styled attributes, takes a name and one value, tags the value with a type code, and
 * stores it in the caller's map under the capitalised name. setValue then copies the boxed value
 * into the field picked by j_2.a(type).
 */
package motion;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

import p.j_2;

public final class CustomAttribute {
    /**
     * Fixed at construction; setValue reads it to pick the field, so the value must be of the
     * boxed class that branch casts to, or the cast throws.
     */
    public final int type;
    public boolean booleanValue;
    public int colorValue;
    public float floatValue;
    public int integerValue;
    public String stringValue;

    /**
     * Copies only the type of the other attribute; the value comes from the argument.
     */
    public CustomAttribute(CustomAttribute customAttribute, Object value) {
        this.type = customAttribute.type;
        setValue(value);
    }

    public CustomAttribute(String attributeName, int attributeType, Object value) {
        this.type = attributeType;
        setValue(value);
    }

    public static void parseAttributes(Context context, XmlResourceParser parser, HashMap<String, CustomAttribute> hashMap) {
        String ns = null;
        int type = 0;
        Object value = null;
        TypedArray a =
                context.obtainStyledAttributes(Xml.asAttributeSet(parser), CustomAttributeStyleable.ATTRS);
        int i = a.getIndexCount();

        // Styleable indices: 0 name, 1 boolean, 2/3 colors, 4/7 dimensions, 5 float, 6 integer, 8 string
        for (int i_v = 0; i_v < i; i_v++) {
            int attr = a.getIndex(i_v);
            if (attr == 0) {
                ns = a.getString(attr);
                if (ns != null && ns.length() > 0) {
                    // Only the first letter is upper-cased; for example, "alpha" becomes "Alpha".
                    ns = Character.toUpperCase(
                            ns.charAt(0))
                            + ns.substring(1);
                }
            } else if (attr == 1) {
                // When several value attributes are present, the last one read sets both the type
                // and the value.
                type = 6;
                value = a.getBoolean(attr, false);
            } else if (attr == 3) {
                type = 3;
                value = a.getColor(attr, 0);
            } else if (attr == 2) {
                type = 4;
                value = a.getColor(attr, 0);
            } else if (attr == 7) {
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the read dimension is scaled by the
                // display density; index 4 keeps the raw dimension, though both get type 7.
                value = TypedValue.applyDimension(
                        1,
                        a.getDimension(attr,
                                0.0F),
                        context.getResources().getDisplayMetrics());
                type = 7;
            } else if (attr == 4) {
                value = a.getDimension(attr, 0.0F);
                type = 7;
            } else if (attr == 5) {
                value = a.getFloat(attr, Float.NaN);
                type = 2;
            } else if (attr == 6) {
                value = a.getInteger(attr, -1);
                type = 1;
            } else if (attr == 8) {
                value = a.getString(attr);
                type = 5;
            }
        }
        // An element with no name or no value attribute adds nothing; a repeated name replaces the
        // earlier entry.
        if (ns != null && value != null) {
            hashMap.put(ns, new CustomAttribute(ns, type, value));
        }

        a.recycle();
    }

    public final void setValue(Object obj) {
        // The case labels are what j_2.a returns, not the raw type codes; a result with no
        // matching case stores nothing.
        switch (j_2.a(type)) {
            case 0:
                integerValue = (Integer)obj;
                break;
            case 1:
            case 6:
                floatValue = (Float)obj;
                break;
            case 2:
            case 3:
                colorValue = (Integer)obj;
                break;
            case 4:
                stringValue = (String)obj;
                break;
            case 5:
                // The cast to primitive boolean unboxes, so a null or non-Boolean value throws.
                booleanValue = (boolean) obj;
                break;
        }
    }
}
