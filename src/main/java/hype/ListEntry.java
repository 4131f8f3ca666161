package hype;

import projekt.launcher.App;

/**
 * Launched work; kind 0 is start-up work: it makes the launcher preferences, whose constructor
 * moves old settings once.
 */
public final class ListEntry implements Runnable {
    public final Object target;
    public final Object completion;
    public final int kind;

    public ListEntry(Object target, Object completion, int kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                App.createSyncHelper();
                break;
        }
    }
}
