/*
 * A Glide transformation that rounds a card image's corners. The cache key, equals and hashCode
 * all take both kind and radius, so Glide caches a separate result for each card kind and radius
 * pair.
 */
package app.catalog.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the corners of a list card's image by the holder's corner radius (px). kind tells the
 * cards apart: 1 topic card, 2 tutorial card.
 */
public final class CardRoundedCorners extends BitmapTransformation {
    public final float radius;
    public final int kind;

    public CardRoundedCorners(float radius, int kind) {
        this.radius = radius;
        this.kind = kind;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The cast truncates the radius, so a radius of 12.7f rounds the corners by 12 px.
        return TransformationUtils.roundedCorners(pool, toTransform, (int) radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key joins a fixed prefix with kind and radius, so two kinds of card with the same
        // radius never share a disk cache entry.
        messageDigest.update(("o6.e_2:" + kind + ":" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CardRoundedCorners && ((CardRoundedCorners) other).radius == radius && ((CardRoundedCorners) other).kind == kind;
    }

    @Override
    public int hashCode() {
        // This uses the same two fields as equals. For example, kind 2 with radius 12.0f gives
        // floatToIntBits(12.0f) * 31 + 2, and the int wraps on overflow.
        return Float.floatToIntBits(radius) * 31 + kind;
    }
}
