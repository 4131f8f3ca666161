package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * The about page's model: the tasks queued for it, and whether it is loading.
 */
public class AboutViewModel {
    public final List queue = new ArrayList();
    public final StateHolder loading = new StateHolder(Boolean.FALSE, null);
}
