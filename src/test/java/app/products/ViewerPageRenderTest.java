/*
 * Tests ContentManager directly, without an activity, on the two-cell palette built by manager().
 * It checks that each page paints one more colour than the one before, that the last page draws no
 * grid, that setPosition keeps the position inside the pages, and that reversing mirrors the
 * cells. cell reads the centre pixel of a cell in the top row.
 */
package app.products;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.ColorPalette;
import base.ContentManager;

/** Rules of the page pager and of the page picture, on a 2x1 tutorial with two colours. */
@RunWith(RobolectricTestRunner.class)
public class ViewerPageRenderTest {
    private static final int RED = 0xFFFF0000;
    private static final int GREEN = 0xFF00FF00;
    private static final int C = ContentManager.CELL;

    private ContentManager manager(android.os.Bundle state) {
        // w = 2, h = 1; cell 0 uses colour 1 (red), cell 1 colour 2 (green)
        ColorPalette pack = new ColorPalette("pkg", 1, 0, false, "t", 2, 1, "FF000000FF00Z12", new LinkedHashMap<>());
        // A null state bundle starts the manager on page 0 and not reversed.
        return new ContentManager(pack, state);
    }

    private static int cell(Bitmap bitmap, int x) {
        // Reads the cell's centre, away from grid lines; for x = 1 that is C + C/2 across and C/2
        // down.
        return bitmap.getPixel(x * C + C / 2, C / 2);
    }

    @Test
    public void pagesPaintOneColourMoreEachAndLastHasNoGrid() {
        ContentManager manager = manager(null);
        // Two colours give four pages: 2 + 2.
        assertEquals(4, manager.count);
        Bitmap first = manager.render();
        assertEquals(2 * C, first.getWidth());
        // Page 0 shows the same fill in both cells, because no colour has been painted yet.
        assertEquals(0xFFE0E0E0, cell(first, 0));
        assertEquals(0xFFE0E0E0, cell(first, 1));
        manager.setPosition(1);
        // Page 1 paints colour 1 only, so cell 1 keeps the unpainted fill.
        assertEquals(RED, cell(manager.render(), 0));
        assertEquals(0xFFE0E0E0, cell(manager.render(), 1));
        manager.setPosition(2);
        assertEquals(GREEN, cell(manager.render(), 1));
        // On page 2 the corner pixel holds a grid colour; on page 3 the same pixel is red, so the
        // last page draws no grid.
        assertEquals(0xFFBDBDBD, manager.render().getPixel(0, 0));
        manager.setPosition(3);
        assertEquals(RED, manager.render().getPixel(0, 0));
    }

    @Test
    public void pagerStaysInsideItsPagesAndReverseMirrors() {
        ContentManager manager = manager(null);
        // Positions are clamped: -1 becomes 0, and 4 stays at the last page, 3.
        manager.setPosition(-1);
        assertEquals(0, manager.position);
        manager.setPosition(3);
        manager.setPosition(4);
        assertEquals(3, manager.position);
        // Reversing swaps the two cells, so green now appears in cell 0 and red in cell 1.
        manager.setReversed(true);
        assertEquals(GREEN, cell(manager.render(), 0));
        assertEquals(RED, cell(manager.render(), 1));
    }
}
