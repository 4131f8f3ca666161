package hype;

import java.util.List;

/**
 * A repeated field's list of a lite message.
 */
public interface ProtoList extends List {
}
