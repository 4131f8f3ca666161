package hype;

import java.util.function.Supplier;

/**
 * The block behind a {@link StateSource}; kind 2 gives the current palette, the override before
 * the default one.
 */
public final class SourceBlock implements Supplier {
    public final int kind;
    public final Object target;

    public SourceBlock(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        AppState appState = StateFactory.currentAppState();
        ColorPalette palette = appState.paletteOverride;
        return palette != null ? palette : appState.defaultPalette.getValue();
    }
}
