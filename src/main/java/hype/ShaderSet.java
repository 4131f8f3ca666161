package hype;

import android.graphics.PorterDuff;

import java.util.ArrayList;
import java.util.List;

/**
 * The layers of an icon pack's shader: each paints a colour over the icon in a blend mode.
 */
public final class ShaderSet {
    public final List<Integer> colors = new ArrayList<>();
    public final List<PorterDuff.Mode> modes = new ArrayList<>();
}
