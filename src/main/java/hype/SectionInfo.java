package hype;

import com.android.launcher3.model.PackageItemInfo;

import java.util.ArrayList;

/**
 * A package's section of the widget list: its widgets, under its index letter.
 */
public final class SectionInfo {
    public final PackageItemInfo packageItem;
    public final ArrayList items;
    public String sectionName;

    public SectionInfo(PackageItemInfo packageItem, ArrayList items) {
        this.packageItem = packageItem;
        this.items = items;
    }
}
