/*
 * Maps a change event plus its data to a result; IDENTITY is the default.
 */
package hype;

public interface Mapper {
    IdentityMapper IDENTITY = new IdentityMapper();

    MappedResult map(ChangeEvent changeEvent, EventData dataMap);
}
