package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import hype.Composer;
import hype.Function2;

/**
 * Stand-in for Compose UI's ComposeView: Compose's renderer is not rebuilt. It runs its content
 * with the project's {@link Composer} and shows the plain Android views that the content emits,
 * top to bottom; when the composition is invalidated it composes again on the main thread.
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
        composer.recompose = () -> post(this::compose);
        composer.context = context;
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
}
