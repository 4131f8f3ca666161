package hype;

/**
 * Content in a content colour and a text style: its text takes the style where it gives none of
 * its own, and the colour where neither gives one.
 */
public final class Renderer {
    private Renderer() {
    }

    public static void render(long color, ElementStyle style, Function2 content, Composer composer, int changed) {
        Object outerColor = composer.locals.put(TextComponents.CONTENT_COLOR, color);
        Object outerStyle = composer.locals.put(TextComponents.TEXT_STYLE, style);
        content.invoke(composer, 0);
        composer.locals.put(TextComponents.CONTENT_COLOR, outerColor);
        composer.locals.put(TextComponents.TEXT_STYLE, outerStyle);
    }
}
