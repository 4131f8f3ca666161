/*
 * Adds no behavior; it hands a ContentDescriptor to WrapperBase and carries WrapperMarker.
 */
package hype;

public final class ContentWrapper extends WrapperBase implements WrapperMarker {
    public ContentWrapper(ContentDescriptor description) {
        super(description);
    }
}
