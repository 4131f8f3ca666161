/*
 * Serves three unrelated jobs through the same six generic fields, and the constructor used
 * decides which job an instance can do. The View constructor supports rendering a launcher view
 * into a padded bitmap (createBlurBitmap, drawContent) and placing it over the drag layer
 * (calculateBlurPlacement). The five-argument interceptor constructor supports proceed, which runs
 * the interceptor at offset and hands it a copy of this chain pointing one index further on. The
 * segment constructor supports createSegment, which builds a row of items whose widths
 * measureWidth derives from the ShaderSet's position and size arrays. Methods cast fields to the
 * types their constructor stored, so a method from another job fails with a ClassCastException.
 */
package hype;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.Utilities;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.R;

public class BlurEffect {
    /**
     * The fields change meaning by constructor. In the View form, bounds is a reusable Rect, view
     * is the source View, and proceedCount is the outline padding in pixels.
     */
    public final Object bounds;
    public Object drawTask;
    public Object factory;
    public final int offset;
    public int proceedCount;
    public final Object view;

    /**
     * Because getDrawableBounds always returns a rect at the origin, offset ends up equal to the
     * padding on both branches.
     */
    public BlurEffect(View view) {
        Context context = view.getContext();
        this.bounds = new Rect();
        this.view = view;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.blur_size_medium_outline);
        this.proceedCount = dimensionPixelSize;
        if (view instanceof BubbleTextView) {
            Rect drawableBounds = getDrawableBounds(((BubbleTextView) view).iconDrawable);
            this.offset = dimensionPixelSize - drawableBounds.left - drawableBounds.top;
        } else {
            this.offset = dimensionPixelSize;
        }
    }

    /**
     * The chain form stores the interceptor list in view and the next index in offset. The
     * exchange in drawTask may be null, and factory holds the request; proceedCount starts at 0.
     */
    public BlurEffect(RealInterceptorChain realInterceptorChain, ArrayList arrayList, int i, Exchange exchange, CallAdapterFactory callAdapterFactory) {
        this.bounds = realInterceptorChain;
        this.view = arrayList;
        this.offset = i;
        this.drawTask = exchange;
        this.factory = callAdapterFactory;
    }

    /**
     * The segment form keeps the ShaderSet in both factory and bounds, and the total item count in
     * offset. proceedCount holds the spacing between segments.
     */
    public BlurEffect(ShaderSet shaderSet, int i, int i2, SegmentFactory segmentFactory, SegmentSource segmentSource) {
        this.factory = shaderSet;
        this.bounds = shaderSet;
        this.offset = i;
        this.proceedCount = i2;
        this.view = segmentFactory;
        this.drawTask = segmentSource;
    }

    // Each set bit of i2 makes the matching argument fall back to this chain's own value.
    public static BlurEffect copyWith$default(BlurEffect blurEffect, int i, Exchange exchange, CallAdapterFactory callAdapterFactory, int i2) {
        if ((i2 & 1) != 0) {
            i = blurEffect.offset;
        }
        if ((i2 & 2) != 0) {
            exchange = (Exchange) blurEffect.drawTask;
        }
        if ((i2 & 4) != 0) {
            callAdapterFactory = (CallAdapterFactory) blurEffect.factory;
        }
        return new BlurEffect((RealInterceptorChain) blurEffect.bounds, (ArrayList) blurEffect.view, i, exchange, callAdapterFactory);
    }

    /**
     * Example: bounds (10,20,58,68) become (0,0,48,48); empty bounds fall back to the intrinsic
     * size at the origin.
     */
    public static Rect getDrawableBounds(Drawable drawable) {
        Rect rect = new Rect();
        drawable.copyBounds(rect);
        if (rect.width() == 0 || rect.height() == 0) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            rect.offsetTo(0, 0);
        }
        return rect;
    }

    public Bitmap copyToAlpha8(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ALPHA_8, true);
    }

    /**
     * Each dimension grows by the padding i, because drawContent shifts the content by i/2. A
     * 48x48 icon with padding 8 gives a 56x56 bitmap.
     */
    public Bitmap createBlurBitmap() {
        int i = this.proceedCount;
        View view = (View) this.view;
        int width = view.getWidth();
        int height = view.getHeight();
        if (view instanceof BubbleTextView) {
            Rect drawableBounds = getDrawableBounds(((BubbleTextView) view).iconDrawable);
            width = drawableBounds.width();
            height = drawableBounds.height();
        } else if (view instanceof ScaledView) {
            float f = ((ScaledView) view).scale;
            int scaledWidth = ((int) (view.getWidth() * f)) + i;
            int scaledHeight = ((int) (view.getHeight() * f)) + i;
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            drawContent(new Canvas(bitmapCreateBitmap), f);
            return bitmapCreateBitmap;
        }
        return BitmapRenderer.usePictureRecording(width + i, height + i, new TaggedDelegate2(5, this));
    }

    public void drawContent(Canvas canvas, float f) {
        int i = this.proceedCount;
        canvas.save();
        // Scaling comes before the translate, so the i/2 shift is also scaled by f.
        canvas.scale(f, f);
        View view = (View) this.view;
        if (view instanceof BubbleTextView) {
            android.graphics.drawable.Drawable drawable = ((BubbleTextView) view).iconDrawable;
            Rect drawableBounds = getDrawableBounds(drawable);
            canvas.translate((i / 2) - drawableBounds.left, (i / 2) - drawableBounds.top);
            drawable.draw(canvas);
        } else {
            Rect rect = (Rect) this.bounds;
            // Reuses the shared bounds Rect to avoid allocating on every draw.
            view.getDrawingRect(rect);
            boolean z = view instanceof FolderIcon;
            // Folder labels would bleed into the icon area, so they are hidden while drawing.
            if (z && ((FolderIcon) view).folderNameView.getVisibility() == 0) {
                ((FolderIcon) view).setTextVisible(false);
                // Records that the label was hidden here, so it is restored only in that case.
                z = true;
            } else {
                // Covers both non-folders and folders whose label was already hidden, so neither
                // is changed afterwards.
                z = false;
            }
            // Cancels the view's scroll, so the visible region lands half the padding in from the
            // bitmap's edge.
            canvas.translate((i / 2) + (-view.getScrollX()), (i / 2) + (-view.getScrollY()));
            canvas.clipRect(rect);
            view.draw(canvas);
            if (z) {
                ((FolderIcon) view).setTextVisible(true);
            }
        }
        // Pairs with the save above, so the caller's canvas matrix and clip are unchanged.
        canvas.restore();
    }

    public Response proceed(CallAdapterFactory callAdapterFactory) {
        Exchange exchange = (Exchange) this.drawTask;
        ArrayList arrayList = (ArrayList) this.view;
        int size = arrayList.size();
        int i = this.offset;
        // offset is the index of the interceptor to run; an index past the list's end is rejected.
        if (i >= size) {
            Logs.fail("Check failed.");
            return null;
        }
        // Counts calls on this chain object, so a network interceptor calling proceed twice
        // reaches the proceedCount != 1 check.
        this.proceedCount++;
        if (exchange != null) {
            ExchangeFinder exchangeFinder = (ExchangeFinder) exchange.finder;
            HttpUrl httpUrl = (HttpUrl) callAdapterFactory.url;
            HttpUrl httpUrl2 = exchangeFinder.address.url;
            if (httpUrl.port != httpUrl2.port || !ObjectUtils.areEqual(httpUrl.host, httpUrl2.host)) {
                // Names the interceptor before index i, the one that called proceed on this chain.
                Logs.warn(arrayList.get(i - 1), " must retain the same host and port", "network interceptor ");
                return null;
            }
            if (this.proceedCount != 1) {
                Logs.warn(arrayList.get(i - 1), " must call proceed() exactly once", "network interceptor ");
                return null;
            }
        }
        // Mask 58 has bit 2 set and bits 1 and 4 clear, so the new chain takes index i + 1 and the
        // given request but keeps this chain's exchange. Its proceedCount starts again at 0.
        BlurEffect nextChain = copyWith$default(this, i + 1, null, callAdapterFactory, 58);
        Interceptor interceptor = (Interceptor) arrayList.get(i);
        Response response = interceptor.intercept(nextChain);
        if (response != null) {
            // The last interceptor in the list is exempt, since it has no next chain to proceed
            // on.
            if (exchange != null && i + 1 < arrayList.size() && nextChain.proceedCount != 1) {
                Logs.warn(interceptor, " must call proceed() exactly once", "network interceptor ");
                return null;
            }
            if (response.body != null) {
                return response;
            }
            Logs.warn(interceptor, " returned a response with no body", "interceptor ");
            return null;
        }
        throw new NullPointerException("interceptor " + interceptor + " returned null");
    }

    public float calculateBlurPlacement(Bitmap bitmap, int[] iArr) {
        View view = (View) this.view;
        DragLayer dragLayer = Launcher.getLauncher(view.getContext()).dragLayer;
        // The coordinates are zeroed because the mapping call below converts the view's own origin
        // into drag-layer coordinates in place.
        iArr[0] = 0;
        iArr[1] = 0;
        float scale = Utilities.getDescendantCoordRelativeToAncestor(view, dragLayer, iArr, false);
        if (view instanceof ScaledView) {
            // Divides out the view's own scale, which createBlurBitmap already applied to the
            // bitmap.
            scale /= ((ScaledView) view).scale;
        }
        // Centres the bitmap on the view's scaled width. Example: bitmap width 56, view width 48
        // and scale 1 move x left by 4.
        iArr[0] = Math.round(iArr[0] - ((bitmap.getWidth() - (view.getScaleX() * (view.getWidth() * scale))) / 2.0f));
        // With scale 1 only half the offset applies, so an offset of 8 raises y by 4.
        iArr[1] = Math.round(iArr[1] - (((1.0f - scale) * bitmap.getHeight()) / 2.0f) - (this.offset / 2));
        return scale;
    }

    public SegmentResult createSegment(int i) {
        SegmentData segmentData = ((SegmentSource) this.drawTask).getSegment(i);
        int startIndex = segmentData.startIndex;
        int size = ((List) segmentData.segments).size();
        // The last segment of the line gets no trailing spacing.
        int spacing = (size != 0 && startIndex + size != this.offset) ? this.proceedCount : 0;
        SegmentItem[] items = new SegmentItem[size];
        int i2 = 0;
        int i3 = 0;
        while (true) {
            List list = (List) segmentData.segments;
            if (i2 >= size) {
                return new SegmentResult(i, items, (ShaderSet) this.factory, list, spacing);
            }
            int span = (int) ((WidthHolder) list.get(i2)).value;
            long jMeasureWidth = measureWidth(i3, span);
            SegmentItem item = ((SegmentFactory) this.view).createSegment(startIndex + i2, jMeasureWidth, i3, span, spacing);
            // i3 is the running column, so spans [1,2] place items at columns 0 and 1.
            i3 += span;
            items[i2] = item;
            i2++;
        }
    }

    /**
     * Returns the width of span i2 starting at column i. Example: positions [0,50,100], sizes
     * [40,40,40], i 0, i2 3 gives 100+40-0 = 140, including the gaps.
     */
    public long measureWidth(int i, int i2) {
        ShaderSet shaderSet = (ShaderSet) this.bounds;
        int[] sizes = (int[]) shaderSet.sizes;
        int width;
        if (i2 == 1) {
            width = sizes[i];
        } else {
            int last = (i + i2) - 1;
            int[] positions = (int[]) shaderSet.positions;
            width = (positions[last] + sizes[last]) - positions[i];
        }
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            ArgumentChecks.throwIllegalArgument("width must be >= 0");
        }
        return MeasureSpecs.packSize(width, width, 0, Integer.MAX_VALUE);
    }

    public void scheduleBlur(Bitmap bitmap) {
        this.drawTask = new BlurRunnable(this, bitmap);
        // Keeps the runnable in drawTask, replacing any earlier one, then posts it to the looper
        // supplied by ArrayUtils2.
        new Handler(ArrayUtils2.looper()).post((BlurRunnable) this.drawTask);
    }
}
