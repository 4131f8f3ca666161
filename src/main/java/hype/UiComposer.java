package hype;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Runs composition code: gives the values provided to it, keeps its groups balanced, and counts
 * the requests to compose again.
 */
public class UiComposer {
    public final Context context;
    public final Map<Object, Object> locals = new HashMap<>();
    public final ArrayDeque<Integer> groups = new ArrayDeque<>();
    public volatile int invalidations;
    /** The settings whose changes this composer already hears of. */
    public final Set<BaseSettingModel> observedSettings = new HashSet<>();

    public UiComposer(Context context) {
        this.context = context;
        locals.put(CompositionLocals.localContext(), AppHolder.settings());
    }

    public Object consume(Object local) {
        return locals.get(local);
    }

    public void startGroup(int key) {
        groups.push(key);
    }

    public void endGroup() {
        groups.pop();
    }

    public void invalidate() {
        invalidations++;
    }
}
