package hype;

import java.util.ArrayList;

/**
 * A back stack, oldest entry first.
 */
public final class EntryList extends ArrayList<Object> {
}
