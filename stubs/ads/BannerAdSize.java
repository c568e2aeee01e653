// Stand-in for the ads SDK's AdSize: width and height in dp; FALLBACK is the invalid 0x0 size.
package ads;

import android.content.Context;

public final class BannerAdSize {
    public static final BannerAdSize DEFAULT = new BannerAdSize(320, 50);
    public static final BannerAdSize FALLBACK = new BannerAdSize(0, 0);

    public final int width;
    public final int height;
    public boolean anchored;

    public BannerAdSize(int widthDp, int heightDp) {
        this.width = widthDp;
        this.height = heightDp;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
