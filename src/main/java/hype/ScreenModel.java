package hype;

/**
 * A screen's model: whether it is active, its session, and the selector of the view that shows it.
 */
public final class ScreenModel {
    public final Owner host;
    public boolean active;
    public ActiveSession session;

    public ScreenModel(Selector selector) {
        this.host = new Owner(new Shown(selector));
    }

    public boolean isActive() {
        return active;
    }

    /** What selects an index on the view. */
    public interface Selector {
        void select(int index);
    }

    /** What shows the model. */
    public static final class Owner {
        public final Shown view;

        public Owner(Shown view) {
            this.view = view;
        }
    }

    /** The view, and its selector. */
    public static final class Shown {
        public final Selector selector;

        public Shown(Selector selector) {
            this.selector = selector;
        }
    }
}
