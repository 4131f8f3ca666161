package hype;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

/**
 * Reusable drawing state; kind 16 draws vertical slices of a bitmap through a source and a
 * destination rect whose top and bottom the caller sets.
 */
public final class AnimationHolder {
    public final int kind;
    public final Object srcRect;
    public final Object dstRect;

    public AnimationHolder(int kind) {
        this.kind = kind;
        this.srcRect = new Rect();
        this.dstRect = new RectF();
    }

    /**
     * Draws the bitmap's columns srcLeft..srcRight stretched over dstLeft..dstRight.
     */
    public final void drawSlice(Bitmap bitmap, Canvas canvas, int srcLeft, int srcRight, float dstLeft, float dstRight) {
        Rect src = (Rect) srcRect;
        RectF dst = (RectF) dstRect;
        src.left = srcLeft;
        src.right = srcRight;
        dst.left = dstLeft;
        dst.right = dstRight;
        canvas.drawBitmap(bitmap, src, dst, null);
    }

    /** Kind 4: builds a TransportContext (TransportContext.builder()). */
    public String backendName;
    public byte[] extras;
    public Priority priority;

    public AnimationHolder(int kind, boolean unused) {
        this.kind = kind;
        this.srcRect = null;
        this.dstRect = null;
    }

    public AnimationHolder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    /**
     * What this holder builds, by kind: kind 0 a ScheduledRequest (the work request), kind 4 a
     * TransportContext.
     */
    @SuppressWarnings("unchecked")
    public <T> T build() {
        if (kind == 0) {
            return (T) new ScheduledRequest(builder.build());
        }
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties:"
                    + (backendName == null ? " backendName" : "") + (priority == null ? " priority" : ""));
        }
        return (T) new TransportContext(backendName, extras, priority);
    }

    /** The animators that an AnimatorSetter queues here, to be played together. */
    public java.util.ArrayList animators = new java.util.ArrayList();

    /** Kind 0: builds a one-time work request for a worker class. */
    public OneTimeWorkRequest.Builder builder;

    public AnimationHolder(Class<? extends ListenableWorker> workerClass) {
        this(0);
        builder = new OneTimeWorkRequest.Builder(workerClass);
    }

    public void setDelay(long delay, TimeUnit unit) {
        builder.setInitialDelay(delay, unit);
    }

    /** Kind 8: what a transport runs with: the context, the wall clock and the time since boot. */
    public android.content.Context context;
    public MultiPurposeHandler wallClock;
    public MultiPurposeHandler uptimeClock;

    public AnimationHolder(android.content.Context context, MultiPurposeHandler wallClock, MultiPurposeHandler uptimeClock, int kind) {
        this(kind);
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }

    /** The emoji kind: the configured instance, null until one is set. */
    public static volatile AnimationHolder configured;
    /** Its load state: 1 once its emoji data is loaded. */
    public int loadState;
    /** Its scanner of emoji. */
    public EmojiHelper helper;

    public static boolean isConfigured() {
        return configured != null;
    }

    /** The configured instance; throws when none is. */
    public static AnimationHolder get() {
        if (configured == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return configured;
    }

    public int loadState() {
        return loadState;
    }

    /** Where the emoji span that covers offset starts in the text; -1 when none does. */
    public Integer emojiStart(int offset, CharSequence text) {
        if (offset >= 0 && offset < text.length() && text instanceof android.text.Spanned) {
            android.text.Spanned spanned = (android.text.Spanned) text;
            GlyphSpan[] spans = spanned.getSpans(offset, offset + 1, GlyphSpan.class);
            if (spans.length > 0) {
                return spanned.getSpanStart(spans[0]);
            }
        }
        return -1;
    }

    /** What scans a text for emoji. */
    public static final class EmojiHelper {
        public GlyphProcessor processor;
    }
}
