package hype;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.views.CustomScrimView;

/**
 * Launched work; kind 0 is start-up work: it makes the launcher preferences, whose constructor
 * moves old settings once; kind 2 prepares the all-apps scrim when it is attached.
 */
public final class ListEntry implements Runnable {
    public final Object target;
    public final Object completion;
    public final int kind;

    public ListEntry(Object target, Object completion, int kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                App.createSyncHelper();
                break;
            case 2:
                prepareScrim((CustomScrimView) target);
                break;
        }
    }

    /**
     * Kind 2: makes the dock shadow when it is on, and the blur layers. The shadow is the top of
     * a rounded rect blurred by the scrim's blur, as wide as its two corners with the blur
     * around them and a middle of 10 columns.
     */
    private static void prepareScrim(CustomScrimView view) {
        if (view.isDockShadowEnabled && view.shadowBitmap == null) {
            float blur = view.allAppsBlurRadius;
            float radius = view.surfaceRadius;
            int half = (int) Math.ceil(2 * blur + radius);
            Bitmap shadow = Bitmap.createBitmap(2 * half + 10, half + 5, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(view.getContext().getColor(R.color.scrim_dock_shadow));
            paint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
            new Canvas(shadow).drawRoundRect(blur, blur, shadow.getWidth() - blur,
                    shadow.getHeight() + radius + blur, radius, radius, paint);
            view.shadowBitmap = shadow;
        }
        view.updateBlurDrawables();
    }
}
