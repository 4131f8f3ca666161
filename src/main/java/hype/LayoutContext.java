package hype;

/**
 * Where a layout is measured: its layout direction (View's LTR or RTL).
 */
public interface LayoutContext {
    int getLayoutDirection();
}
