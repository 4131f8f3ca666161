package hype;

import android.content.ComponentName;
import android.os.Parcel;
import android.view.View;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.folder.FolderIcon;

import java.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class PackageFilter implements ServiceCall, ItemMatcher {
    public static final Object LOCK = new Object();

    public static volatile InstanceHolder cachedInstance;

    public String content;

    public PackageFilter(String content) {
        this.content = content;
    }

    /**
     * Uses "+" as the default separator or value.
     */
    public static PackageFilter create() {
        final String content = "+";

        return new PackageFilter(content);
    }

    /**
     * A null content is reported and yields null instead of a value.
     */
    public ContentValue build() {
        String missing = "";
        if (content == null) {
            missing += " content";
        }
        
        if (missing.isEmpty()) {
            ContentValue content = new ContentValue(this.content);
            return content;
        }
        BitmapConfigs.reportMissing("Missing required properties:" + missing);
        return null;
    }

    public String join(ReadOnlyList parts) {
        ReadOnlyListIterator it = parts.listIterator(0);
        StringBuilder buffer = new StringBuilder();
        joinTo(buffer, it);
        return buffer.toString();
    }

    /**
     * Writes the elements with content between each pair, and no separator before the first or
     * after the last. An empty iterator appends nothing. A null element throws before anything
     * more is appended.
     */
    public void joinTo(StringBuilder builder, Iterator iterator) {
        Appendable a = builder;
        try {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                Objects.requireNonNull(element);
                a.append(element instanceof CharSequence ? (CharSequence) element : element.toString());
                while (iterator.hasNext()) {
                    CharSequence separator = content;
                    a.append(separator);
                    element = iterator.next();
                    Objects.requireNonNull(element);
                    a.append(element instanceof CharSequence ? (CharSequence) element : element.toString());
                }
            }
        } catch (IOException e) {
            // Appending to a StringBuilder does not throw IOException, so this path is not
            // expected to run.
            throw new AssertionError(e);
        }
    }

    /**
     * Same check as build, but reported under the name identifier.
     */
    public IdentifierValue buildIdentifier() {
        String missing = "";
        if (content == null) {
            missing += " identifier";
        }

        if (missing.isEmpty()) {
            IdentifierValue identifier = new IdentifierValue(this.content);
            return identifier;
        }
        BitmapConfigs.reportMissing("Missing required properties:" + missing);
        return null;
    }

    @Override
    public void accept(Object object, Object object2) {
        CompletionHandle output = (CompletionHandle) object2;

        ServiceClient input = (ServiceClient) object;

        int version = ServiceConstants.VERSION;

        CompletionCallback nativeWriter = new CompletionCallback(output);
        ServiceProxy writer = (ServiceProxy) input.getService();
        String content = this.content;
        // The binder is written before the string. The receiving side must read them in this same
        // order.
        Parcel parcel = writer.obtainParcel();
        ParcelUtil.writeBinder(parcel, nativeWriter);
        parcel.writeString(content);
        // Transaction code 5 carries the callback and the content string.
        writer.transact(parcel, 5);
    }

    @Override
    public boolean matches(View v, LauncherItem itemInfo) {
        String content = this.content;
        if (itemInfo != null) {
            if (itemInfo instanceof LauncherAppWidgetInfo) {
                ComponentName providerName = ((LauncherAppWidgetInfo) itemInfo).providerName;
                if (providerName == null || !content.equals(providerName.getPackageName())) {
                    return false;
                }
            } else if (itemInfo instanceof FolderInfo && v instanceof FolderIcon) {
                FolderInfo info = (FolderInfo) itemInfo;
                // A folder matches through its mask item or through any of its children.
                if (!info.isMask || !matches(v, info.maskInfo.getItem())) {
                    ArrayList list = ((FolderIcon) v).pwqVjSN2ToYPLN2qMN6VFB.DI58GGX9BmelQ0tqOvH22tIMynZRg();
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Each child is tested against its own tag, which must be a LauncherItem.
                        View child = (View) list.get(i);
                        if (matches(child, (LauncherItem) child.getTag())) {
                            return true;
                        }
                    }
                    return false;
                }
            } else if (itemInfo.getTargetComponent() == null || itemInfo.itemType != 0
                    || !content.equals(itemInfo.getTargetComponent().getPackageName())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public void setContent(String content) {
        // A null is reported and ignored, so the previous content stays.
        if (content == null) {
            ErrorUtil.reportNull("Null content");
            return;
        }
        this.content = content;
    }

    public void setIdentifier(String identifier) {
        // A null is reported and ignored, so the previous content stays.
        if (identifier == null) {
            ErrorUtil.reportNull("Null identifier");
            return;
        }
        this.content = identifier;
    }

    public PackageFilter() {}

    public PackageFilter(int variant) {}
}
