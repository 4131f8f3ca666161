/*
 * Bridges composer-driven rendering onto Android views. invoke reads a Composer and an int of
 * change bits, then either renders the stored flag, handlers and callback through
 * ContentComposable or skips to the group end. The static render works inside a restart group: it
 * builds a FrameLayout, colours it, adds the composed child views, sizes it, emits it, and finally
 * stores a KeyedFunction holding the same arguments as the scope's block.
 */
package hype;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ContentRenderer implements Function2 {

  public final boolean flag;
  public final Function2 leftHandler;
  public final Function2 rightHandler;
  public final ContentCallback callback;

  public ContentRenderer(boolean flag, Function2 leftHandler,
      Function2 rightHandler, ContentCallback callback) {
    this.flag = flag;
    this.leftHandler = leftHandler;
    this.rightHandler = rightHandler;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    // The second argument arrives as a boxed Number and is narrowed to int.
    int i = (int) ((Number) object2).intValue();

    // The flag bits decide whether the content is rendered or skipped
    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
      ContentComposable.INSTANCE.render(flag,
          leftHandler, rightHandler, callback, composer, 114822144);
    } else {
      composer.skipToGroupEnd();
    }

    return VoidResult.INSTANCE;
  }

  /**
   * A box: its content on the box's colour (16 leaves none), filling the width when asked.
   */
  public static void render(int changed, long color, Modifier modifier, Composer composer,
      Function2 content, boolean fillWidth) {
    composer.startRestartGroup(1330779034);
    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
      FrameLayout box = new FrameLayout(composer.context);
      if (color != 16L) {
        box.setBackgroundColor(IoUtils.toColorInt(color));
      }
      for (Object node : composer.composeChildren(content)) {
        box.addView((View) node);
      }
      // Height always wraps its content; width matches the parent only when fillWidth is set.
      box.setLayoutParams(new ViewGroup.LayoutParams(fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT
          : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      composer.emit(box);
    } else {
      composer.skipToGroupEnd();
    }
    // endRestartGroup may return null, and then no block is stored.
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new KeyedFunction(content, color, modifier, fillWidth, changed);
    }
  }
}
