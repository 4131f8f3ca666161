/*
 * A header row of the settings list that shows its title, is always visible and enabled, and is
 * never supreme.
 */
package hype;

/**
 * A settings row that heads a category: its title.
 */
public final class CategoryItem extends PreferenceItem {
    public final String title;

    public CategoryItem(String title) {
        this.title = title;
    }

    @Override
    public boolean isSupreme() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
