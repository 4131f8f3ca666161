package hype;

import java.util.ArrayList;

/**
 * A registry of entries, added while an effect is active.
 */
public final class EffectEntryRegistry {
    public final ArrayList<RegistryEntry> entries = new ArrayList<>();
}
