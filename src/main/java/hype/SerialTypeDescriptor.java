package hype;

import java.util.List;

/**
 * Describes a serialized type: its kind and its elements' names and annotations.
 */
public interface SerialTypeDescriptor {
    /** The kind (a class, an enum, ...). */
    Object NnfJkg4ZIfyRrfYLV4nbV4dCrMFW();

    /** The number of elements. */
    int XLWv8R0J2RSx5FuO5KqNI();

    /** The element's name. */
    String m2aAMGME69m5PNW03z3A64Q522a(int index);

    /** The element's annotations. */
    List s120RROFffVaVqT3uvYuDI5Sj(int index);
}
