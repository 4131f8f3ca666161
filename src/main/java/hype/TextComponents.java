package hype;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Text: a TextView with the given text and style. What is unspecified comes from the style, and
 * the colour then from the content colour that a surface around it provides. Sizes and spacings
 * are packed text units: the unit in the high 32 bits (1 sp, 2 em, 0 unspecified), the value's
 * float bits in the low ones.
 */
public final class TextComponents {
    /** The key of the content colour that a surface provides to its content. */
    public static final Object CONTENT_COLOR = new Object();
    /** The key of the text style that a text without one of its own takes. */
    public static final Object TEXT_STYLE = new Object();

    private TextComponents() {
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, FontSpec weight, SourceSpec family, long letterSpacing, ScheduleSpec align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, ElementStyle style, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-2055108902);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextView view = new TextView(composer.context);
            view.setText(text);
            ElementStyle shown = style != null ? style : (ElementStyle) composer.locals.get(TEXT_STYLE);
            if (shown != null) {
                applyStyle(view, shown);
            }
            Object contentColor = composer.locals.get(CONTENT_COLOR);
            long textColor = color;
            if (color == 16L && (shown == null || shown.color == 16L) && contentColor != null) {
                textColor = (Long) contentColor;
            }
            applyColors(view, textColor, 16L);
            applySize(view, fontSize, weight);
            if (family != null) {
                view.setTypeface(Typeface.create(family.family, view.getTypeface() != null ? view.getTypeface().getStyle() : Typeface.NORMAL));
            }
            if (letterSpacing >>> 32 == 2L) {
                view.setLetterSpacing(Float.intBitsToFloat((int) letterSpacing));
            } else if (letterSpacing >>> 32 == 1L) {
                view.setLetterSpacing(Float.intBitsToFloat((int) letterSpacing) * view.getResources().getDisplayMetrics().scaledDensity / view.getTextSize());
            }
            if (align != null) {
                view.setGravity(align.gravity);
            }
            if (lineHeight >>> 32 == 1L) {
                view.setLineHeight(Math.round(Float.intBitsToFloat((int) lineHeight) * view.getResources().getDisplayMetrics().scaledDensity));
            }
            // Overflow 2 ends a cut line with an ellipsis.
            if (overflow == 2) {
                view.setEllipsize(TextUtils.TruncateAt.END);
            }
            view.setHorizontallyScrolling(!softWrap);
            view.setMaxLines(maxLines);
            view.setMinLines(minLines);
            composer.emit(view);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestartBlock(text, modifier, color, fontSize, weight, family, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style, changed, changed1, defaults);
        }
    }

    /** The style's colour, size and weight. */
    public static void applyStyle(TextView view, ElementStyle style) {
        applyColors(view, style.color, 16L);
        applySize(view, style.fontSize, style.weight);
    }

    /** The text's and the surface's colour, each unless unspecified (16). */
    public static void applyColors(TextView view, long content, long container) {
        if (content != 16L) {
            view.setTextColor(IoUtils.toColorInt(content));
        }
        if (container != 16L) {
            view.setBackgroundColor(IoUtils.toColorInt(container));
        }
    }

    /** A size in sp, and a weight of 600 or more drawn bold; each unless unspecified. */
    private static void applySize(TextView view, long fontSize, FontSpec weight) {
        if (fontSize >>> 32 == 1L) {
            view.setTextSize(Float.intBitsToFloat((int) fontSize));
        }
        if (weight != null) {
            view.setTypeface(view.getTypeface(), weight.value >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
