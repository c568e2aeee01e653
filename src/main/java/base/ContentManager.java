package base;

import android.graphics.Bitmap;
import android.os.Bundle;

import app.data.ColorPalette;
import app.products.ContentCallback;

/**
 * Pager over one tutorial's pages (also written as app.content.ContentManager). A tutorial with C
 * colours has C + 2 pages: page 0 shows the empty grid with the cells still to paint, page k the
 * cells of the first k colours, the last page the finished picture without the grid.
 */
public final class ContentManager {
    /** Side of one picture cell in the rendered bitmap, in pixels. */
    public static final int CELL = 12;
    static final int BACKGROUND = 0xFFFFFFFF;
    static final int PENDING = 0xFFE0E0E0;
    static final int GRID = 0xFFBDBDBD;

    public final ColorPalette pack;
    public final int count;
    public int position;
    public boolean reversed;
    public boolean visible = true;
    public ContentCallback listener;

    public ContentManager(ColorPalette pack, Bundle state) {
        this.pack = pack;
        this.count = pack.colors.length + 2;
        if (state != null) {
            position = Math.min(Math.max(state.getInt("position", 0), 0), count - 1);
            reversed = state.getBoolean("is_reversed", false);
            visible = state.getBoolean("is_visible", true);
        }
    }

    public void setPosition(int newPosition) {
        if (newPosition < 0 || newPosition >= count || newPosition == position) {
            return;
        }
        position = newPosition;
        if (listener != null) {
            listener.onPageChanged(this);
        }
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
        if (listener != null) {
            listener.onPageChanged(this);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (listener != null) {
            listener.onVisibilityChanged(this);
        }
    }

    /**
     * Draws the current page. The picture (after "Z" in the tutorial's value) holds one character
     * per cell, row by row, width times height: a base-36 digit, 0 for an empty cell and k for the
     * k-th colour. Reversed mirrors the picture left to right.
     */
    public Bitmap render() {
        int width = Math.max(pack.priority, 1);
        int height = Math.max(pack.weight, 1);
        String picture = pack.secondaryColors;
        int[] colors = pack.colors;
        boolean last = position == count - 1;
        int shown = Math.min(position, colors.length);
        int bitmapWidth = width * CELL;
        int bitmapHeight = height * CELL;
        int[] pixels = new int[bitmapWidth * bitmapHeight];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                int k = index < picture.length() ? Character.digit(picture.charAt(index), 36) : 0;
                int color = BACKGROUND;
                if (k >= 1 && k <= colors.length) {
                    color = last || k <= shown ? colors[k - 1] : PENDING;
                }
                int column = reversed ? width - 1 - x : x;
                for (int py = 0; py < CELL; py++) {
                    int row = (y * CELL + py) * bitmapWidth + column * CELL;
                    for (int px = 0; px < CELL; px++) {
                        boolean line = !last && (px == 0 || py == 0 || px == CELL - 1 || py == CELL - 1);
                        pixels[row + px] = line ? GRID : color;
                    }
                }
            }
        }
        return Bitmap.createBitmap(pixels, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
    }
}
