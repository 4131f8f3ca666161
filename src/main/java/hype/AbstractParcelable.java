package hype;

/**
 * A parcelable in the field-tagged parcel format (see SafeParcelableBase).
 */
public abstract class AbstractParcelable extends SafeParcelableBase {
}
