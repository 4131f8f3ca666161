package hype;

public final class ContentRenderer implements CoroutineContinuationInterface {

  public final boolean flag;
  public final LeftHandler leftHandler;
  public final RightHandler rightHandler;
  public final ContentCallback callback;

  public ContentRenderer(boolean flag, LeftHandler leftHandler,
      RightHandler rightHandler, ContentCallback callback) {
    this.flag = flag;
    this.leftHandler = leftHandler;
    this.rightHandler = rightHandler;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    UiComposer composer = (UiComposer) object;
    int i = (int) ((Number) object2).intValue();

    // The flag bits decide whether the content is rendered or skipped
    if (composer.shouldRender(i & 1, (i & 3) != 2)) {
      ContentComposable.INSTANCE.render(flag,
          leftHandler, rightHandler, callback, composer, 114822144);
    } else {
      composer.skipRendering();
    }

    return VoidResult.INSTANCE;
  }

}
