/*
 * Tests a user handle and is true when the user manager marks its user as private. The test uses
 * only the user manager and not the stored kind.
 */
package hype;

import android.os.UserHandle;

import com.android.launcher3.compat.UserManagerCompat;

import java.util.function.Predicate;

/**
 * Kind 2: true for the private profile's user.
 */
public final class WorkProfilePredicate implements Predicate {
    public final int kind;
    public final UserManagerCompat userManager;

    public WorkProfilePredicate(int kind, UserManagerCompat userManager) {
        this.kind = kind;
        this.userManager = userManager;
    }

    @Override
    public boolean test(Object o) {
        // The argument must be a UserHandle, or the cast fails.
        return userManager.getUserIconInfo((UserHandle) o).isPrivate();
    }
}
