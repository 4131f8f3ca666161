/*
 * Draws a notification badge on a launcher icon. loadPreferences reads the badge style, corner
 * placement and size setting from the launcher preferences, deletes any stored style or placement
 * it does not recognise, and works out the dot size, inset, shadow bitmap and ring radius. draw
 * uses that state to place a shadowed, filled circle, and optionally a count, at one icon corner.
 * The constructor calls loadPreferences once with no callback, so every field is set before the
 * first draw; later calls recompute the sizes from the current preferences.
 */
package hype;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.HashSet;

import projekt.launcher.App;

public final class BadgeRenderer {
   /**
    * True when the style preference is "text", meaning draw puts a count label inside the dot.
    */
   public boolean showCount;
   /**
    * Corner code: 1 top right, 2 top left, 3 bottom right, 4 bottom left.
    */
   public int placement;
   public float dotSize;
   public int dotInset;
   public float ringRadius;
   public final Paint dotPaint;
   public final Paint textPaint;
   public Bitmap shadowBitmap;
   public float shadowOffset;
   public int textOffset;
   public final int iconSize;
   public final Context context;

   public BadgeRenderer(Context context, int iconSize) {
      this.context = context;
      this.iconSize = iconSize;
      this.dotPaint = new Paint(3);
      this.textPaint = new Paint(1);
      this.textPaint.setTextAlign(Paint.Align.CENTER);
      this.loadPreferences(null);
   }

   public final void loadPreferences(final BubbleTextStyler callback) {
      HashSet listeners = App.initListeners;
      LauncherPreferences prefs = AppHolder.getSettings();
      SharedPreferences config = prefs.preferences;
      SharedPreferences notificationPrefs = prefs.preferences;
      String badgeStyle = config.getString("pref_icon_badging_style", "dot");
      boolean showText;
      // An unrecognised style is removed from the preferences and treated as "dot", so it is not
      // read again.
      if (ComparisonUtils.isEqual(badgeStyle, "dot")) {
         showText = false;
      } else if (ComparisonUtils.isEqual(badgeStyle, "text")) {
         showText = true;
      } else {
         SharedPreferences.Editor styleEditor = config.edit();
         styleEditor.remove("pref_icon_badging_style");
         styleEditor.commit();
         showText = false;
      }

      this.showCount = showText;
      String placementKey = notificationPrefs.getString("pref_icon_badging_placement", "top_right");
      SharedPreferences.Editor editor;
      // unknown values fall back to top right (1) and are removed from the preferences
      int corner = 1;
      // Each case re-checks with equals because matching hash codes alone do not prove the strings
      // are equal.
      switch(placementKey.hashCode()) {
      case -1699597560:
         if (placementKey.equals("bottom_right")) {
            corner = 3;
         } else {
            editor = notificationPrefs.edit();
            editor.remove("pref_icon_badging_placement");
            editor.commit();
         }
         break;
      case -966253391:
         if (placementKey.equals("top_left")) {
            corner = 2;
         } else {
            editor = notificationPrefs.edit();
            editor.remove("pref_icon_badging_placement");
            editor.commit();
         }
         break;
      case -609197669:
         if (placementKey.equals("bottom_left")) {
            corner = 4;
         } else {
            editor = notificationPrefs.edit();
            editor.remove("pref_icon_badging_placement");
            editor.commit();
         }
         break;
      case 116576946:
         if (!placementKey.equals("top_right")) {
            editor = notificationPrefs.edit();
            editor.remove("pref_icon_badging_placement");
            editor.commit();
         }
         break;
      default:
         editor = notificationPrefs.edit();
         editor.remove("pref_icon_badging_placement");
         editor.commit();
      }

      this.placement = corner;
      // Text badges are drawn larger so a number fits. With iconSize 100 and the size preference
      // at 100, dotSize is 30 for dot style or 38 for text style. At 150 the dot becomes 45.
      float factor = this.showCount ? 0.38F : 0.3F;
      float scaledDotSize = (float)this.iconSize * factor;
      this.dotSize = (float)notificationPrefs.getInt("pref_notification_dot_size", 100) / 100.0F * scaledDotSize;
      // The inset scales with the same size preference. With iconSize 100 it is 100 × 0.02 = 2 at
      // 100%, and round(3.0) = 3 at 150%.
      float scaledInset = (float)this.iconSize * 0.02F;
      this.dotInset = Math.round(
         (float)notificationPrefs.getInt("pref_notification_dot_size", 100) / 100.0F * scaledInset
      );
      int dotPx = Math.round(this.dotSize);
      IconBitmapBuilder builder = new IconBitmapBuilder(0);
      // Shadow blur and drop grow with the dot. A 32 px dot gets radius 1 and a vertical offset of
      // 2.
      builder.shadowRadius = 1.0F * (float)dotPx / 32.0F;
      builder.shadowDy = 1.0F * (float)dotPx / 16.0F;
      this.shadowBitmap = builder.createBitmap((float)dotPx / 2.0F, dotPx, dotPx);
      // A negative half height moves the shadow bitmap up and left, so it sits centred on the
      // origin that draw translates to.
      this.shadowOffset = -((float)this.shadowBitmap.getHeight() * 0.5F);
      this.ringRadius = builder.ringRadius;
      // The caller's styler, which is null when the constructor runs, goes with the pixel size and
      // this renderer into the badge request.
      BadgeIconCallback iconCallback = new BadgeIconCallback(dotPx, this, callback);
      StateFactory.requestBadge(this.context, iconCallback);
   }

   public final void draw(Canvas canvas, int tint, BadgeInfo badge, Rect iconBounds, float scale, Point padding) {
      // Nothing is drawn unless both the icon bounds and the padding are given.
      if (iconBounds != null && padding != null) {
         int fillColor = ColorHelper.withAlpha(tint, 255);
         int textColor = DynamicColorsKt.getContainerColor(fillColor);
         this.textPaint.setColor(textColor);
         // The translate and scale below are undone by the restore at the end, so the caller's
         // canvas state is unchanged.
         canvas.save();
         float cx;
         // Centre the dot on the icon edge, one radius in from the right side (corners 1 and 3) or
         // from the left side (corners 2 and 4).
         if (this.placement != 2 && this.placement != 4) {
            cx = (float)iconBounds.right - this.dotSize / 2.0F;
         } else {
            cx = (float)iconBounds.left + this.dotSize / 2.0F;
         }

         float cy;
         if (this.placement != 4 && this.placement != 3) {
            cy = (float)iconBounds.top + this.dotSize / 2.0F;
         } else {
            cy = (float)iconBounds.bottom - this.dotSize / 2.0F;
         }

         // Push the centre outward, right or left and up or down by corner, by the inset but never
         // by more than the padding on that axis. With dotInset 2 and padding.x 1 the horizontal
         // shift is 1.
         canvas.translate(cx + (this.placement != 2 && this.placement != 4 ? 1.0F : -1.0F) * Math.min((float)this.dotInset, (float)padding.x), cy + (this.placement != 4 && this.placement != 3 ? -1.0F : 1.0F) * Math.min((float)this.dotInset, (float)padding.y));
         // Scaling after the translate shrinks or grows the badge about its own centre.
         canvas.scale(scale, scale);
         this.dotPaint.setColor(-16777216);
         canvas.drawBitmap(this.shadowBitmap, this.shadowOffset, this.shadowOffset, this.dotPaint);
         this.dotPaint.setColor(fillColor);
         canvas.drawCircle(0.0F, 0.0F, this.ringRadius, this.dotPaint);
         float textX;
         if (this.showCount && badge != null) {
            // The count is capped at 999, and anything above 9 is shown as "9+". Counts of zero or
            // less draw an empty dot.
            int displayCount = Math.min(badge.count, 999);
            if (displayCount > 0) {
               String label = displayCount > 9 ? "9+" : String.valueOf(displayCount);
               textX = 0.0F;
               float textY = (float)this.textOffset / 2.0F;
               Paint paint = this.textPaint;
               canvas.drawText(label, textX, textY, paint);
            }
         }

         canvas.restore();
      }
   }
}
