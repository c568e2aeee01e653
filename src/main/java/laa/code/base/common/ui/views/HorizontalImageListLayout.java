/*
 * Builds a horizontal row of equally weighted square image views, optionally followed by a
 * narrower tinted trailing image, as a ConstraintLayout chain configured from styled attributes.
 * The constructor creates and positions the views once, and the imageCount attribute fixes how
 * many there are. setImages loads string sources into the views through Glide.
 * setItemClickListener attaches a per-item ItemClickListener and a TrailingClickListener, both of
 * which read the layout's itemClickListener field.
 */
package laa.code.base.common.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import h0.w0_2;

import res.Styleable;

import listeners.TrailingClickListener;

import j4.n_2;

import app.ui.ItemClickListener;

import java.util.NoSuchElementException;
import java.util.WeakHashMap;


import kotlin.jvm.functions.Function2;

public final class HorizontalImageListLayout extends ConstraintLayout {
    // Marker field read by the click listeners.
    public static final int INIT_MARKER = 0;
    /**
     * Read from attribute index 2 with a default of 3. Every later loop and array is sized by this
     * value, and it never changes after construction.
     */
    public final int imageCount;
    public final boolean showTrailingImage;
    public final Drawable trailingDrawable;
    public final int trailingTint;
    public final int itemMargin;
    public final ImageView[] imageViews;
    /**
     * Created during field initialization with getContext(), before the constructor body runs. It
     * therefore exists, even when showTrailingImage is false, by the time the chain below asks for
     * its id.
     */
    public final ImageView trailingView = new ImageView(getContext());
    /**
     * Starts empty and is replaced only by setImages, which keeps a reference to the caller's
     * array.
     */
    public String[] images = new String[0];
    public Function2 itemClickListener;

    public HorizontalImageListLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        n_2.f(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.HORIZONTAL_IMAGE_LIST_LAYOUT);
        n_2.e(obtainStyledAttributes, "context.obtainStyledAttr…orizontalImageListLayout)");
        // Attribute indices: 4 is the margin in pixels (default 32), 2 is the count, 3 is the
        // trailing flag (default true), 0 is the trailing drawable, and 1 is its tint.
        this.itemMargin = obtainStyledAttributes.getDimensionPixelSize(4, 32);
        this.imageCount = obtainStyledAttributes.getInteger(2, 3);
        this.showTrailingImage = obtainStyledAttributes.getBoolean(3, true);
        this.trailingDrawable = obtainStyledAttributes.getDrawable(0);
        this.trailingTint = obtainStyledAttributes.getColor(1, -65536);
        // Every value is copied out before recycling, and the TypedArray is not used afterwards.
        obtainStyledAttributes.recycle();
        ImageView[] views = new ImageView[this.imageCount];
        for (int i = 0; i < this.imageCount; i++) {
            ImageView imageView = new ImageView(context);
            // The coloured background applies only in the layout editor preview, so each view's
            // bounds can be seen there.
            if (imageView.isInEditMode()) {
                imageView.setBackgroundColor(-65536);
            }
            WeakHashMap viewMap = w0_2.a;
            imageView.setId(ViewCompat.generateViewId());
            // Each image view is hidden from accessibility services (2 is
            // IMPORTANT_FOR_ACCESSIBILITY_NO) and carries no content description.
            imageView.setImportantForAccessibility(2);
            imageView.setContentDescription(null);
            views[i] = imageView;
        }
        this.imageViews = views;
        ImageView imageView2 = this.trailingView;
        if (imageView2.isInEditMode()) {
            imageView2.setBackgroundColor(-16776961);
        }
        WeakHashMap viewMap = w0_2.a;
        // The trailing view's id must be generated before the loop below, because the last item,
        // or a single item, constrains itself to trailingView.getId().
        imageView2.setId(ViewCompat.generateViewId());
        imageView2.setScaleType(ImageView.ScaleType.CENTER);
        imageView2.setImportantForAccessibility(2);
        imageView2.setContentDescription(null);
        for (int i = 0; i < this.imageCount; i++) {
            View view = this.imageViews[i];
            ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(0, 0);
            int margin = this.itemMargin;
            constraintParams.setMargins(margin, margin, margin, margin);
            // A 0×0 size with a 1:1 ratio and weight 1 makes every item share the chain width
            // equally and take a matching height. For example, three items plus a trailing view of
            // weight 0.5 split the width in 1:1:1:0.5 parts before margins.
            constraintParams.dimensionRatio = "1:1";
            constraintParams.horizontalWeight = 1.0f;
            // 0 is ConstraintLayout's parent id, so every item is pinned to the parent's top and
            // bottom.
            constraintParams.bottomToBottom = 0;
            constraintParams.topToTop = 0;
            // The first view links to the next one, middle views link to both neighbours, and the
            // last links to the previous view and then to either the trailing view or the edge.
            // A single view links to the start edge and then to the trailing view or the end edge.
            if (i == 0) {
                constraintParams.startToStart = 0;
                if (this.imageCount > 1) {
                    constraintParams.endToStart = this.imageViews[i + 1].getId();
                } else if (!this.showTrailingImage) {
                    constraintParams.endToEnd = 0;
                } else {
                    constraintParams.endToStart = this.trailingView.getId();
                }
            } else {
                ImageView[] imageViewArr = this.imageViews;
                // The length of imageViewArr equals imageCount, so this branch catches the last
                // item only when there are at least two.
                if (i == imageViewArr.length - 1) {
                    constraintParams.startToEnd = imageViewArr[i - 1].getId();
                    if (!this.showTrailingImage) {
                        constraintParams.endToEnd = 0;
                    } else {
                        constraintParams.endToStart = this.trailingView.getId();
                    }
                } else {
                    constraintParams.startToEnd = imageViewArr[i - 1].getId();
                    constraintParams.endToStart = this.imageViews[i + 1].getId();
                }
            }
            view.setLayoutParams(constraintParams);
            // Views are added in chain order, which sets their drawing order too.
            addView(this.imageViews[i]);
        }
        if (this.showTrailingImage) {
            ImageView imageView3 = this.trailingView;
            imageView3.setImageDrawable(this.trailingDrawable);
            imageView3.setImageTintList(ColorStateList.valueOf(this.trailingTint));
            ConstraintLayout.LayoutParams constraintParams2 = new ConstraintLayout.LayoutParams(0, 0);
            int margin = this.itemMargin;
            constraintParams2.setMargins(margin, margin, margin, margin);
            // The trailing view is half as wide as it is tall and takes half an item's weight. Its
            // drawable is centred without scaling and tinted with the trailing colour.
            constraintParams2.dimensionRatio = "1:2";
            constraintParams2.horizontalWeight = 0.5f;
            constraintParams2.bottomToBottom = 0;
            constraintParams2.endToEnd = 0;
            constraintParams2.topToTop = 0;
            ImageView[] imageViewArr = this.imageViews;
            // With imageCount 0 and the trailing image enabled, construction fails here because
            // there is no last item to chain from.
            if (imageViewArr.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            // This closes the chain from the other side: the last item ends at the trailing view,
            // and the trailing view starts at the last item.
            constraintParams2.startToEnd = imageViewArr[imageViewArr.length - 1].getId();
            imageView3.setLayoutParams(constraintParams2);
            addView(this.trailingView);
        }
    }

    public final Function2 getItemClickListener() {
        return this.itemClickListener;
    }

    /**
     * Loads images[i] into view i for each of the imageCount views, using a cross-fade and
     * centerInside scaling. An array shorter than imageCount throws ArrayIndexOutOfBoundsException
     * partway through, after the earlier views have already started loading, and extra entries are
     * ignored.
     */
    public final void setImages(String[] images) {
        n_2.f(images, "images");
        this.images = images;
        for (int i = 0; i < this.imageCount; i++) {
            ImageView[] imageViewArr = this.imageViews;
            RequestManager requests = Glide.with(imageViewArr[i]);
            String str = this.images[i];
            RequestBuilder<Drawable> requestOptions = requests.as(Drawable.class).load(str).transition(DrawableTransitionOptions.withCrossFade());
            requestOptions.centerInside().into(imageViewArr[i]);
        }
    }

    /**
     * Each call replaces the click listeners on every view, so it is safe to call more than once.
     * Item positions run from 0 to imageCount − 1. The trailing view gets its own listener, which
     * is built with 3 and this layout, even when that view was never added.
     */
    public final void setItemClickListener(Function2 listener) {
        this.itemClickListener = listener;
        int length = this.imageViews.length;
        for (int i = 0; i < length; i++) {
            this.imageViews[i].setOnClickListener(new ItemClickListener(this, i, 0));
        }
        this.trailingView.setOnClickListener(new TrailingClickListener(3, this));
    }
}
