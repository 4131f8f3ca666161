package hype;

import java.util.List;

/**
 * Describes a serialized type: its kind and its elements' names and annotations.
 */
public interface SerialTypeDescriptor {
    /** The kind (a class, an enum, ...). */
    Object getKind();

    /** The number of elements. */
    int getElementsCount();

    /** The element's name. */
    String getElementName(int index);

    /** The element's annotations. */
    List getElementAnnotations(int index);
}
