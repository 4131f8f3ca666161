package hype;

import java.util.HashSet;

/**
 * A set of group addresses.
 */
public final class GroupIndexSet extends HashSet<Integer> {
}
