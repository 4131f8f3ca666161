package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hype.Composer;
import hype.Function2;
import hype.RestartScope;

import java.util.List;

/**
 * Stand-in for Compose UI's ComposeView: Compose's renderer is not rebuilt. It runs its content
 * with the project's {@link Composer} and shows the plain Android views that the content emits,
 * top to bottom; when the composition is invalidated it composes again on the main thread, and when
 * one restart group is, that group alone, whose new views take the place of its old ones. Its rows
 * take their own height, and when they are taller than the view a vertical drag scrolls them; a
 * tap still reaches the row under it.
 */
public class ComposeView extends LinearLayout {

    public final Composer composer = new Composer();
    public Function2 content;
    private final int touchSlop;
    private int contentHeight;
    private float lastY;
    private boolean dragging;

    /**
     * The last argument is the mask of the arguments left at their defaults, not a style.
     */
    public ComposeView(Context context, AttributeSet attrs, int defaults) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        composer.context = context;
        composer.recompose = () -> post(this::compose);
        composer.recomposeScope = scope -> post(() -> compose(scope));
    }

    public final void setContent(Function2 content) {
        this.content = content;
        compose();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        contentHeight = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollTo(0, getScrollY());
    }

    /** Keeps the rows in view: 0 to the content's height less the view's. */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /** Follows a vertical drag once it has moved past the touch slop; true while it does. */
    private boolean drag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging |= Math.abs(event.getY() - lastY) > touchSlop;
            if (dragging) {
                scrollTo(0, getScrollY() + (int) (lastY - event.getY()));
                lastY = event.getY();
            }
        }
        return dragging;
    }

    private void compose() {
        composer.startComposition();
        content.invoke(composer, 0);
        composer.endComposition();
        removeAllViews();
        for (Object node : composer.nodes) {
            addView((View) node);
        }
    }

    private void compose(RestartScope scope) {
        View first = (View) scope.nodes.get(0);
        List<Object> old = scope.nodes;
        List<Object> fresh = composer.recompose(scope);
        ViewGroup parent = (ViewGroup) first.getParent();
        int at = parent.indexOfChild(first);
        for (Object node : old) {
            parent.removeView((View) node);
        }
        for (Object node : fresh) {
            parent.addView((View) node, at++);
        }
    }
}
