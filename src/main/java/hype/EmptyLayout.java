package hype;

/**
 * Stand-in for Compose's layout without children: Compose's renderer, which would measure it and
 * run its modifiers' drawing, is not rebuilt, so no view is emitted.
 */
public final class EmptyLayout {

    private EmptyLayout() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
    }
}
