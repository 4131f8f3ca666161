/*
 * A Predicate whose test behaviour is picked by an integer type fixed at construction; target and
 * argument are cast according to that type. Type 0 delegates to FolderPruner.pruneFolder, passing
 * a HashSet and each DrawerFolderInfo. Every other type treats target as a package name and
 * argument as a UserHandle. The and, negate and or methods always fall through to the Predicate
 * defaults.
 */
package hype;

import android.os.UserHandle;


import java.util.HashSet;
import java.util.function.Predicate;

import projekt.launcher.providers.DrawerFolderInfo;

public final class FilterPredicate implements Predicate {
    /**
     * Callers must pair each type with matching target and argument objects, or test throws
     * ClassCastException on the first call.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public FilterPredicate(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Predicate and(final Predicate other) {
        switch (this.type) {
            default:
                return Predicate.super.and(other);
        }
    }

    // Type 0 prunes drawer folders; any other type matches component keys by package name and user.
    @Override
    public final boolean test(Object o) {
        switch (this.type) {
            case 0:
                return ((FolderPruner) target).pruneFolder((HashSet) argument, (DrawerFolderInfo) o);
            default:
                String packageName = (String) target;
                UserHandle user = (UserHandle) argument;
                ComponentKey key = (ComponentKey) o;
                // A key matches only when both its package name and its user equal the captured
                // ones; a key from the same package under another user fails.
                return key.componentName.getPackageName().equals(packageName) &&
                        key.user.equals(user);
        }
    }

    @Override
    public Predicate negate() {
        switch (this.type) {
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public Predicate or(final Predicate other) {
        switch (this.type) {
            default:
                return Predicate.super.or(other);
        }
    }
}
