package hype;

import java.util.List;

/**
 * Gives a layout's intrinsic sizes from its children's results and the other dimension.
 */
public interface IntrinsicSizer {
    int minIntrinsicWidth(MeasureContext measureScope, List ogLayoutResults, int w);

    int maxIntrinsicWidth(MeasureContext measureScope, List ogLayoutResults, int w);

    int minIntrinsicHeight(MeasureContext measureScope, List ogLayoutResults, int w);

    int maxIntrinsicHeight(MeasureContext measureScope, List ogLayoutResults, int w);
}
