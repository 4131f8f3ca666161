package hype;

import android.graphics.PorterDuff;

import java.util.ArrayList;
import java.util.List;

/**
 * The layers of an icon pack's shader: each paints a colour over the icon in a blend mode.
 */
public final class ShaderSet {
    public final List<Integer> colors = new ArrayList<>();
    public final List<PorterDuff.Mode> modes = new ArrayList<>();

    /**
     * As an update scheduler's executor, ShaderSet runs submitted work one piece after another, in
     * order; {@code maxQueued} is how many may wait.
     */
    public final int maxQueued;
    private final com.google.common.util.concurrent.ExecutionSequencer sequencer =
            com.google.common.util.concurrent.ExecutionSequencer.create();

    public ShaderSet() {
        this(0);
    }

    public ShaderSet(int maxQueued) {
        this.maxQueued = maxQueued;
    }

    /** As an edit text's helper: the edit text it helps. */
    public android.widget.EditText editText;

    public ShaderSet(android.widget.EditText editText) {
        this(0);
        this.editText = editText;
    }

    /** Runs the action after the work submitted before it, on {@code executor}. */
    public com.google.common.util.concurrent.ListenableFuture submit(MenuAction action, java.util.concurrent.Executor executor) {
        return sequencer.submit(action::invoke, executor);
    }

    public com.google.common.util.concurrent.ListenableFuture submit(com.google.common.util.concurrent.AsyncCallable work,
            java.util.concurrent.Executor executor) {
        return sequencer.submitAsync(work, executor);
    }

    /** As the line of a grid: each column's start and size. */
    public Object positions;
    public Object sizes;

    /** As a set of key names that a reader looks for: the names, in order. */
    public String[] names;

    public static ShaderSet of(String... names) {
        ShaderSet set = new ShaderSet();
        set.names = names;
        return set;
    }
}
