package hype;

/**
 * A font family that the app's resources name by its files.
 */
public final class FontFamilyFilesEntry {
}
