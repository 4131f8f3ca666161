package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hype.Composer;
import hype.Function2;
import hype.RenderNode2;

import java.util.List;

/**
 * Stand-in for Compose UI's ComposeView: Compose's renderer is not rebuilt. It runs its content
 * with the project's {@link Composer} and shows the plain Android views that the content emits,
 * top to bottom; when the composition is invalidated it composes again on the main thread, and when
 * one restart group is, that group alone, whose new views take the place of its old ones.
 */
public class ComposeView extends LinearLayout {

    public final Composer composer = new Composer();
    public Function2 content;

    /**
     * The last argument is the mask of the arguments left at their defaults, not a style.
     */
    public ComposeView(Context context, AttributeSet attrs, int defaults) {
        super(context, attrs);
        setOrientation(VERTICAL);
        composer.context = context;
        composer.recompose = () -> post(this::compose);
        composer.recomposeScope = scope -> post(() -> compose(scope));
    }

    public final void setContent(Function2 content) {
        this.content = content;
        compose();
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

    private void compose(RenderNode2 scope) {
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
