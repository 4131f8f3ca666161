package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * Events waiting to be handled.
 */
public class EventQueue {
    public final List pending = new ArrayList();
}
