/*
 * Prepares the paint, drawable and gradient bitmap used to dim the launcher workspace, and keeps
 * them current as theme, preferences and animation state change. The constructor fixes whether the
 * gradient dim is enabled and builds its resources. Theme changes recolour the paint, and changes
 * to progress or the animation multiplier reset its alpha. Attaching the drag layer registers the
 * theme listener, screen broadcast receiver, preference listener and assistant watcher, and
 * detaching removes each one again. Dimmer preferences set a separate black scrim colour that
 * applies only in night mode.
 */
package hype;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.launcher3.Utilities;
import com.android.launcher3.Workspace;
import com.android.launcher3.dragndrop.DragLayer;

import projekt.launcher.R;

public final class WorkspaceScrim implements View.OnAttachStateChangeListener,
    ThemeListener,
    SharedPreferences.OnSharedPreferenceChangeListener {

  public static final ScrimProperty SCRIM_PROGRESS;
  public static final ScrimProperty SYS_UI_PROGRESS;
  public static final ScrimProperty SYS_UI_ANIM_MULTIPLIER;

  static {
    SCRIM_PROGRESS = new ScrimProperty(16, float.class, "scrimProgress");
    SYS_UI_PROGRESS = new ScrimProperty(17, float.class, "sysUiProgress");
    SYS_UI_ANIM_MULTIPLIER = new ScrimProperty(18, float.class, "sysUiAnimMultiplier");
  }

  public final DragLayer dragLayer;

  public final DeviceProfile deviceProfile;
  public final ThemeState theme;
  /**
   * Registered only while attached and only when dimEnabled, for screen-off and user-present
   * broadcasts.
   */
  public final DispatchingReceiver screenReceiver =
      new DispatchingReceiver(8, this);

  /**
   * Fixed at construction. When false, scrimDrawable and scrimBitmap stay null, so applyAlpha may
   * run only behind the guard in updateScrim.
   */
  public final boolean dimEnabled;
  public final Drawable scrimDrawable;
  public final Bitmap scrimBitmap;
  public final int scrimHeight;
  public final Rect rect = new Rect();
  public final RectF rectF = new RectF();

  public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
  public int scrimColor;
  public int workspaceStatusBarScrim = 0;
  /**
   * Multiplied by animMultiplier in applyAlpha to give the scrim alpha.
   */
  public float progress = 1f;
  public boolean attached, dirty, enabled, animating;
  public float scale;
  public int mode;
  public float animMultiplier = 1;
  public Workspace workspace;

  public final AssistantSettingsWatcher assistantWatcher = new AssistantSettingsWatcher(14);

  public WorkspaceScrim(DragLayer dl) {
    dragLayer = dl;
    Context context = dragLayer.getContext();

    deviceProfile = DeviceProfile.fromContext(context);
    // The gradient height, 200dp in pixels, is also the height of the mask bitmap.
    scrimHeight = Utilities.pxFromDp(200,
        dragLayer.getResources().getDisplayMetrics());

    theme = ThemeState.fromProfile(deviceProfile);
    // The gradient is only used when the theme is not dynamic.
    if (theme.isDynamic) {
      dimEnabled = false;
    } else {
      var preferences = AppHolder.getPreferences().preferences;
      dimEnabled = preferences.getBoolean("pages_dark_mode_gradient_summary", true);
    }

    if (dimEnabled) {
      TypedArray sta = context.obtainStyledAttributes(
          new int[]{R.attr.workspaceStatusBarScrim});
      scrimDrawable = sta.getDrawable(0);
      sta.recycle();
      int width = Utilities.pxFromDp(2, deviceProfile.getResources().getDisplayMetrics()); // Very thin strip
      int to = scrimHeight; // Gradient height
      // Alpha-only mask: transparent at the top, nearly opaque at 80%, opaque at the bottom.
      Bitmap bm = Bitmap.createBitmap(width, scrimHeight, Bitmap.Config.ALPHA_8);
      Canvas canvas = new Canvas(bm);
      Paint p = new Paint(Paint.DITHER_FLAG);
      var palette = new LinearGradient(0, 0, 0, to,
          new int[]{0x00FFFFFF, ColorHelper.withAlpha(Color.WHITE, 242), Color.WHITE},
          new float[]{0f, .8f, 1f}, Shader.TileMode.CLAMP);
      p.setShader(palette);
      // Fills the whole bitmap, so each row takes the gradient's alpha at its own height.
      canvas.drawRect(0, 0, width, to, p);
      scrimBitmap = bm;
    } else {
      scrimDrawable = null;
      scrimBitmap = null;
    }

    dl.addOnAttachStateChangeListener(this);

    // Colours the paint once before the first attach, after every final field is set, because
    // updateScrim may touch scrimDrawable.
    onThemeChanged(theme);
    loadDimmerSettings();
  }

  public final void updateScrim() {
    if (this.dimEnabled) {
      applyAlpha();
      // While animating, this method applies the alpha but issues no invalidate.
      if (!this.animating) {
        invalidateView();
      }
    }
  }

  public final void loadDimmerSettings() {
    LauncherPreferences preferences = AppHolder.getPreferences();
    boolean dimmerToggle = preferences.preferences.getBoolean("wallpaper_dimmer_toggle", false);
    if (dimmerToggle) {
      Context context = dragLayer.getContext();
      // The wallpaper is only dimmed while the system is in night mode.
      boolean nightMode = (context.getApplicationContext().getResources().getConfiguration().uiMode
          & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
      if (nightMode) {
        float strength = preferences.preferences.getFloat("wallpaper_dimmer_strength", 0.2f);
        // With the default strength of 0.2, the value is 51, which rounds to 51, giving black at
        // alpha 51 of 255.
        float value = strength * 255.0f;
        int convertedValue = Math.round(value);
        scrimColor = ColorHelper.withAlpha(Color.BLACK, convertedValue);
      } else {
        scrimColor = 0;
      }
    } else {
      scrimColor = 0;
    }
    invalidateView();
  }

  public final void invalidateView() {
    dragLayer.invalidate();
  }

  @Override
  public final void onThemeChanged(ThemeState state) {
    // A fixed translucent black is blended with the theme's base colour. setColor also replaces
    // the paint's alpha, so updateScrim must apply the alpha again afterwards.
    int combinedColor = ColorUtilsKt.blend(0x55000000, state.baseColor);
    paint.setColor(combinedColor);
    updateScrim();
  }

  public final void applyAlpha() {
    // Paint alpha is scaled to at most 100 of 255, while the drawable uses the full range. For
    // example, progress 1 and multiplier 0.5 give 50 for the paint and round(127.5) = 128 for the
    // drawable.
    float alpha = progress * animMultiplier;

    int value = Math.round(alpha * 100);
    paint.setAlpha(value);

    value = Math.round(alpha * 255);
    scrimDrawable.setAlpha(value);
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
    // Only the two dimmer keys trigger a reload; other keys, and a clear (no key), are ignored.
    switch (String.valueOf(s)) {
      case "wallpaper_dimmer_toggle":
      case "wallpaper_dimmer_strength":
        loadDimmerSettings();
    }
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
    // Each registration here is undone in onViewDetachedFromWindow.
    theme.listeners.add(this);
    onThemeChanged(theme);

    if (dimEnabled) {
      var filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
      filter.addAction(Intent.ACTION_USER_PRESENT);
      dragLayer.getContext().registerReceiver(screenReceiver, filter);
    }

    var preferences = AppHolder.getPreferences();
    preferences.addPreferenceListener(this);

    // Keeps observing the tertiary colour until cancel is called on detach.
    assistantWatcher.observe(DynamicColorsKt.tertiaryColor$delegate,
        new DispatchingCallback(15, this));
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    theme.listeners.remove(this);

    if (dimEnabled) {
      // The same dimEnabled condition as registration, because Android throws when unregistering a
      // receiver that was never registered.
      dragLayer.getContext().unregisterReceiver(screenReceiver);
    }

    var preferences = AppHolder.getPreferences();
    preferences.removePreferenceListener(this);

    assistantWatcher.cancel();
  }
}
