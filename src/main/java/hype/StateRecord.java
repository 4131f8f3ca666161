/*
 * Holds a UUID, a RecordState and an untyped Set of tags in final fields, assigned once by the
 * constructor.
 */
package hype;

import java.util.Set;
import java.util.UUID;

public final class StateRecord {
    public final UUID id;
    public final RecordState state;
    public final Set tags;

    public StateRecord(UUID uuid, RecordState u, Set set) {
        this.id = uuid;
        this.state = u;
        this.tags = set;
    }
}
