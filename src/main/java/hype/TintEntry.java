package hype;

import android.content.res.ColorStateList;

/**
 * One tint change of a TintListHolder: from its start tint to its end tint.
 */
public final class TintEntry {
    public final Tint current = new Tint();
    public final ColorStateList from;
    public final ColorStateList to;

    /** The tint that the entry gives now. */
    public static final class Tint {
        public ColorStateList tintList;
    }

    public TintEntry(ColorStateList from, ColorStateList to) {
        this.from = from;
        this.to = to;
        current.tintList = from;
    }

    /** The holder takes the start tint; the entry then gives its end tint. */
    public void apply(TintListHolder holder) {
        holder.setTintList(from);
        current.tintList = to;
    }
}
