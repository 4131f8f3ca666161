/*
 * An abstract search-bar container that paints its own rounded background from a lazily built
 * bitmap, sizes itself from the launcher grid's icon size, and shows a microphone button that
 * opens the assistant. Subclasses supply prepareLayout, adjustWidth and getCellCount, which
 * onMeasure calls in that order, and updateState, which runs whenever the assistant settings
 * watcher reports a change. The background bitmap is cached in cachedIcon and rebuilt on the next
 * draw after the "qsb_new_style" preference changes. Preference and assistant-setting listeners
 * are registered in onAttachedToWindow and removed in onDetachedFromWindow, so they are active
 * only while the view is attached.
 */
package hype;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public abstract class SearchBarIconView extends FrameLayout implements View.OnClickListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    public final ProjektLauncher launcher;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw. drawSlice only changes left and right, so draw must set top and bottom
     * before its first slice.
     */
    public final Rect sourceRect = new Rect();
    public final RectF destRect = new RectF();

    /**
     * Read only when cachedIcon is built. Changing it later shows no effect until cachedIcon is
     * set back to null.
     */
    public int backgroundColor = 0;

    /**
     * Null means the next draw builds the background bitmap again.
     */
    public Bitmap cachedIcon;
    public View micIcon;
    public final AssistantSettingsWatcher assistantSettingsWatcher;

    public SearchBarIconView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        launcher = (ProjektLauncher) LauncherApp.getInstance().config;

        assistantSettingsWatcher = new AssistantSettingsWatcher(context,
                (uri -> {
                    updateState();
                    return Unit.INSTANCE;
                }));
    }

    /**
     * Copies source columns srcLeft to srcRight onto destination x destLeft to destRight, scaling
     * horizontally. The vertical extent comes from whatever top and bottom draw last set.
     */
    public final void drawSlice(Bitmap src, Canvas canvas, int srcLeft, int srcRight, float destLeft, float destRight) {
        sourceRect.left = srcLeft;
        sourceRect.right = srcRight;
        destRect.left = destLeft;
        destRect.right = destRight;
        canvas.drawBitmap(src, sourceRect, destRect, paint);
    }

    public abstract void prepareLayout();

    public abstract void updateState();

    public abstract int adjustWidth(int i);

    public abstract int getCellCount();

    @Override
    public final void draw(Canvas canvas) {
        Bitmap bitmap = cachedIcon;
        if (bitmap == null) {
            int measuredHeight = (getHeight() - getPaddingTop()) - getPaddingBottom();
            IconBitmapBuilder iconBitmapBuilder = new IconBitmapBuilder(backgroundColor);
            iconBitmapBuilder.shadowDx = 0.0f;
            iconBitmapBuilder.shadowDy = 0.0f;
            iconBitmapBuilder.shadowRadius = 25;
            float f = 2.0f;
            if (AppHolder.getInstance().preferences.getBoolean("qsb_new_style", false)) {
                f = 3.0f;
            }
            // The builder is asked for a bitmap measuredHeight + 20 wide and measuredHeight tall.
            // The first argument is half the content height, or a third with the new style; for a
            // content height of 48 that is 24 or 16.
            Bitmap c = iconBitmapBuilder.createBitmap(measuredHeight / f, measuredHeight + 20, measuredHeight);
            int i = backgroundColor;
            if (Color.alpha(i) < 255) {
                // Clear the rounded area first so a translucent color is not blended with the shadow
                Canvas canvas2 = new Canvas(c);
                Paint paint = new Paint();
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                // A radius of half the content height gives fully rounded ends.
                canvas2.drawRoundRect(iconBitmapBuilder.bounds, (float) (measuredHeight / 2), (float) (measuredHeight / 2), paint);
                paint.setXfermode(null);
                paint.setColor(i);
                canvas2.drawRoundRect(iconBitmapBuilder.bounds, (float) (measuredHeight / 2), (float) (measuredHeight / 2), paint);
                // Detaches the temporary canvas from the bitmap.
                canvas2.setBitmap(null);
            }
            // When hardware bitmaps are supported, an immutable copy in
            // BitmapConfigs.defaultConfig() is cached instead of the bitmap that was drawn into.
            if (com.android.launcher3.Utilities.supportsHardwareBitmaps) {
                bitmap = c.copy(BitmapConfigs.defaultConfig(), false);
            } else {
                bitmap = c;
            }
            this.cachedIcon = bitmap;
        }
        // On a canvas without hardware acceleration, a bitmap in that config is replaced by an
        // ARGB_8888 copy for this draw only; the cached bitmap is left unchanged.
        if (com.android.launcher3.Utilities.supportsHardwareBitmaps && !canvas.isHardwareAccelerated()
                && bitmap.getConfig() == BitmapConfigs.defaultConfig()) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        int measuredHeight2 = (getHeight() - getPaddingTop()) - getPaddingBottom();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        sourceRect.top = 0;
        sourceRect.bottom = height;
        // Centers the bitmap vertically on the content area. With bitmap height 88, content height
        // 48 and top padding 8: 8 - 20 = -12, so it spans -12 to 76.
        float measuredHeight3 = (float) getPaddingTop() - (float) ((height - measuredHeight2) / 2);
        destRect.top = measuredHeight3;
        destRect.bottom = measuredHeight3 + ((float) height);
        // Horizontal overhang of the bitmap beyond its requested width. With width 108 and content
        // height 48: (108 - 68) / 2 = 20, so the left half starts 20 px left of the padding.
        float f2 = (float) ((width - (measuredHeight2 + 20)) / 2);
        int width2 = bitmap.getWidth() / 2;
        // Stretch the background: left half, right half, then a thin middle strip between them
        float paddingLeft = (((float) getPaddingLeft()) - f2) + ((float) width2);
        drawSlice(bitmap, canvas, 0, width2, ((float) getPaddingLeft()) - f2, paddingLeft);
        // The right half ends the same overhang past the right padding.
        float width3 = ((float) getWidth()) - ((float) getPaddingRight()) + f2;
        float f3 = width3 - ((float) width2);
        drawSlice(bitmap, canvas, width2, bitmap.getWidth(), f3, width3);
        // A 10 px strip around the center is stretched over whatever gap remains between the two
        // halves.
        drawSlice(bitmap, canvas, width2 - 5, width2 + 5, paddingLeft, f3);
        // Children are drawn after the background so they appear on top of it.
        super.draw(canvas);
    }

    public final void updateMicVisibility() {
        // The mic view is looked up and given this click listener only once; later calls just
        // refresh its visibility, which defaults to shown when the preference is unset.
        if (micIcon == null) {
            micIcon = findViewById(R.id.mic_icon);
            micIcon.setOnClickListener(this);
        }
        micIcon.setVisibility(AppHolder.getInstance().preferences.getBoolean("pref_show_search_bar_mic", true)
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppHolder.getInstance().registerListener(this);
        // Follow changes of the default assistant
        ((ContentResolver) assistantSettingsWatcher.contentResolver)
                .registerContentObserver(Settings.Secure.getUriFor("assistant"), true,
                        (AssistantContentObserver) assistantSettingsWatcher.observer);
        updateMicVisibility();
    }

    @Override
    public void onClick(View view) {
        if (view == micIcon) {
            // Clicks from any other view are ignored.
            AssistantUtils.launchAssistant(getContext());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes both registrations made in onAttachedToWindow.
        AppHolder.getInstance().unregisterListener(this);
        ((ContentResolver) assistantSettingsWatcher.contentResolver)
                .unregisterContentObserver((AssistantContentObserver) assistantSettingsWatcher.observer);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Runs before adjustWidth and getCellCount so the subclass can set up what they read.
        prepareLayout();
        GridProfile idp = launcher.gridProfile;
        int adjustWidth = adjustWidth(MeasureSpec.getSize(i));
        int cellWidth = adjustWidth / getCellCount();
        int round = Math.round(((float) idp.iconSize) * 0.92f);
        // Removes the gap between one cell and an icon. With adjustWidth 500, 5 cells and iconSize
        // 60: cellWidth 100, round 55 (55.2 rounded), width 500 - 45 = 455.
        int paddingLeft = adjustWidth - (cellWidth - round);
        // Height is taken from the spec's size regardless of its mode.
        setMeasuredDimension(getPaddingLeft() + paddingLeft + getPaddingRight(), MeasureSpec.getSize(i2));
        for (int childCount = getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = getChildAt(childCount);
            measureChildWithMargins(childAt, i, 0, i2, 0);
            // A child no wider than the scaled icon gets equal side margins so it is centered in
            // an icon-wide slot; integer division drops an odd pixel.
            if (childAt.getMeasuredWidth() <= round) {
                LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
                int measuredWidth = (round - childAt.getMeasuredWidth()) / 2;
                layoutParams.rightMargin = measuredWidth;
                layoutParams.leftMargin = measuredWidth;
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Keys other than these two are ignored.
        switch (str) {
            case "pref_show_search_bar_mic":
                updateMicVisibility();
                break;
            case "qsb_new_style":
                // The style changes the builder's first argument, so the cache is dropped and
                // redrawn.
                cachedIcon = null;
                invalidate();
                break;
        }
    }

    public final Drawable getAssistantIcon() {
        var component = AssistantUtils.getAssistantComponent(getContext());
        if (component == null) {
            // No assistant component means no icon.
            return null;
        }
        boolean setting = (Boolean) AppHolder.getSettings().styledAssistantIconsEnabled.get();
        // When styled icons are enabled the "original" drawable is chosen, otherwise the
        // monochrome one; packages not listed get the default assistant icon.
        var iconId =
                setting
                        ? switch (component.getPackageName()) {
                            case "com.google.android.googlequicksearchbox" ->
                                    R.drawable.ic_qsb_gemini_original;
                            case "com.amazon.dee.app" -> R.drawable.ic_qsb_alexa_original;
                            case "com.samsung.android.bixby.agent" -> R.drawable.ic_qsb_bixby_original;
                            default -> R.drawable.ic_qsb_assistant_default_original;
                        }
                        : switch (component.getPackageName()) {
                            case "com.google.android.googlequicksearchbox" ->
                                    R.drawable.ic_qsb_gemini_monochrome;
                            case "com.amazon.dee.app" -> R.drawable.ic_qsb_alexa_monochrome;
                            case "com.samsung.android.bixby.agent" -> R.drawable.ic_qsb_bixby_monochrome;
                            default -> R.drawable.ic_qsb_assistant_default_monochrome;
                        };

        return getResources().getDrawable(iconId, getContext().getTheme());
    }
}
