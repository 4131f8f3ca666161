package hype;

import android.util.Property;

/**
 * An animatable value of the home's scrim, by id: 16 its progress, 17 its scale, 18 its
 * animation multiplier; setting one shows the scrim again.
 */
public final class ScrimProperty extends Property<WorkspaceScrim, Float> {
    public final int id;

    public ScrimProperty(int id, Class<Float> type, String name) {
        super(type, name);
        this.id = id;
    }

    @Override
    public Float get(WorkspaceScrim scrim) {
        return id == 16 ? scrim.progress : id == 17 ? scrim.scale : scrim.animMultiplier;
    }

    @Override
    public void set(WorkspaceScrim scrim, Float value) {
        if (id == 16) {
            scrim.progress = value;
        } else if (id == 17) {
            scrim.scale = value;
        } else {
            scrim.animMultiplier = value;
        }
        scrim.updateScrim();
    }
}
