// Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy under its shrunk name:
// b is CENTER_INSIDE.
package m2;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class o {
    public static final DownsampleStrategy b = DownsampleStrategy.CENTER_INSIDE;
}
