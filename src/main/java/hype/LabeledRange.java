/*
 * Names a range and derives two bounds from the name, for example "Speed" gives "Speed" and "Speed
 * maximum".
 */
package hype;

public final class LabeledRange implements NamedEntry {

    public LabeledRange(final String name) {
        this.name = name;
        this.minimum = new NamedBound(name);
        this.maximum = new NamedBound(name.concat(" maximum"));
    }

    @Override
    public final String toString()
    {
        return name;
    }

    public final String name;

    public final NamedBound minimum;

    public final NamedBound maximum;
}
