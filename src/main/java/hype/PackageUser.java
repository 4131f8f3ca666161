/*
 * Pairs a package name with the user handle it belongs to, both set once.
 */
package hype;

import android.os.UserHandle;

/**
 * A package of a user.
 */
public final class PackageUser {
    public final String packageName;
    public final UserHandle user;

    public PackageUser(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }
}
