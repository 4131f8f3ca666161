package projekt.launcher.providers.google.search;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.UserHandle;
import android.os.UserManager;

import hype.ComponentUserKey;

/**
 * The URIs of the search's app results: {@code content://projekt.launcher.appssearch/<component>?user=<serial>},
 * where the component is flattened and the user is given by its serial number.
 */
public final class AppSearchProvider {
    public static final String AUTHORITY = "projekt.launcher.appssearch";

    private AppSearchProvider() {
    }

    public static Uri toUri(Context context, ComponentUserKey key) {
        long serial = context.getSystemService(UserManager.class).getSerialNumberForUser(key.user);
        return new Uri.Builder()
                .scheme("content")
                .authority(AUTHORITY)
                .appendPath(key.getFlattenedName())
                .appendQueryParameter("user", Long.toString(serial))
                .build();
    }

    /**
     * Decodes a URI of {@link #toUri}; throws IllegalArgumentException for any other.
     */
    public static ComponentUserKey fromUri(Context context, Uri uri) {
        ComponentName component = AUTHORITY.equals(uri.getAuthority()) && uri.getPathSegments().size() == 1
                ? ComponentName.unflattenFromString(uri.getLastPathSegment()) : null;
        String serial = uri.getQueryParameter("user");
        UserHandle user = serial == null ? null
                : context.getSystemService(UserManager.class).getUserForSerialNumber(Long.parseLong(serial));
        if (component == null || user == null) {
            throw new IllegalArgumentException("Not an app result: " + uri);
        }
        return new ComponentUserKey(component, user);
    }
}
