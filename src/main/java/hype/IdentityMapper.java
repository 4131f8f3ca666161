package hype;

/**
 * The mapper that Mapper.IDENTITY shares.
 */
public final class IdentityMapper {
}
