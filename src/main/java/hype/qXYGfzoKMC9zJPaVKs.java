package hype;

import java.util.ArrayList;

/**
 * A registry of entries, added while an effect is active.
 */
public final class qXYGfzoKMC9zJPaVKs {
    public final ArrayList<kWhysZM7okIX2iUGjX3nRhunVy> UmUwnyEPzkNPYpDPOhoF3 = new ArrayList<>();
}
