/*
 * Immutable preference item that pairs a preference model with a title, an optional icon and a
 * supreme flag, and always reports itself enabled and visible. The constructor turns flag bits
 * into the icon and supreme values and installs its own value-change listener. equals and hashCode
 * cover every field, including that listener, and toString prints a fixed null summary.
 */
package hype;

public final class GestureActionPreference extends PreferenceItem {

    public final PreferenceModel preference;

    public final String title;

    public final PreferenceIcon icon;

    public final boolean supreme;

    public final ValueChangeListener onValueChanged;

    // Bit 8 of flags drops the icon, bit 0x40 clears the supreme flag.
    public GestureActionPreference(PreferenceModel preference, String title, PreferenceIcon icon, int flags) {
        // No listener is passed in, so every instance gets a fresh PreferenceCallbacks(28) as its
        // onValueChanged.
        PreferenceCallbacks defaultListener = new PreferenceCallbacks(28);
        this.preference = preference;
        this.title = title;
        // For example, flags 8 gives a null icon and flags 0 keeps the passed icon.
        this.icon = (flags & 8) != 0 ? null : icon;
        // For example, flags 0x40 gives false, and flags 0 or 8 give true.
        this.supreme = (flags & 0x40) == 0;
        this.onValueChanged = defaultListener;
    }

    @Override // hype.PreferenceItem
    public final boolean isSupreme() {
        return this.supreme;
    }

    @Override // hype.PreferenceItem
    public final boolean isEnabled() {
        return true;
    }

    @Override // hype.PreferenceItem
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GestureActionPreference)) {
            return false;
        }
        GestureActionPreference actionPreference = (GestureActionPreference) obj;
        // onValueChanged is compared with equals directly because the constructor never leaves it
        // null.
        return ComparisonUtils.areEqual(this.preference, actionPreference.preference)
            && ComparisonUtils.areEqual(this.title, actionPreference.title)
            && ComparisonUtils.areEqual(this.icon, actionPreference.icon)
            && this.supreme == actionPreference.supreme
            && this.onValueChanged.equals(actionPreference.onValueChanged);
    }

    @Override
    public final int hashCode() {
        // preference.hashCode is called directly, so preference must be non-null when hashing.
        int hashCode = this.preference.hashCode() * 31;
        int iCombine = HashUtils.combine(this.title, hashCode, 961);
        PreferenceIcon preferenceIcon = this.icon;

        // 1231 and 1237 are Boolean.hashCode of true and false, and the two fixed 1231 terms stand
        // for the always-true enabled and visible.
        return this.onValueChanged.hashCode() + ((((((((iCombine + (preferenceIcon == null ? 0 : preferenceIcon.hashCode())) * 31) + 1231) * 31) + 1231) * 31)
            + (!this.supreme ? 1237 : 1231)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GestureActionPreference(pref=");
        sb.append(this.preference);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", summary=");
        // The summary is always printed as the text null.
        sb.append((Object) null);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", enabled=true, visible=true, supreme=");
        sb.append(this.supreme);
        sb.append(", onValueChanged=");
        sb.append(this.onValueChanged);
        sb.append(')');
        return sb.toString();
    }
}
