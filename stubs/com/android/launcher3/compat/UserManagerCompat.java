/*
 * Stand-in for Launcher3's UserManagerCompat (outside code): hands on to the platform's
 * UserManager and LauncherApps for the profiles.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

public class UserManagerCompat {
    private final Context context;
    private final UserManager userManager;

    private UserManagerCompat(Context context) {
        this.context = context;
        userManager = context.getSystemService(UserManager.class);
    }

    /**
     * Each call makes a new instance in this stub, unlike Launcher3, which keeps one shared
     * instance made on first use.
     */
    public static UserManagerCompat getInstance(Context context) {
        return new UserManagerCompat(context);
    }

    public List<UserHandle> getUserProfiles() {
        return userManager.getUserProfiles();
    }

    public boolean isQuietModeEnabled(UserHandle user) {
        return userManager.isQuietModeEnabled(user);
    }

    public boolean isAnyProfileQuietModeEnabled() {
        for (UserHandle user : getUserProfiles()) {
            if (!user.equals(Process.myUserHandle()) && isQuietModeEnabled(user)) {
                return true;
            }
        }
        return false;
    }

    /** What kind of profile a user is. */
    public UserIconInfo getUserIconInfo(UserHandle user) {
        if (user.equals(Process.myUserHandle())) {
            return new UserIconInfo(UserManager.USER_TYPE_FULL_SECONDARY);
        }
        return new UserIconInfo(context.getSystemService(LauncherApps.class)
                .getLauncherUserInfo(user).getUserType());
    }

    /** A user's kind. */
    public static final class UserIconInfo {
        public final String type;

        UserIconInfo(String type) {
            this.type = type;
        }

        public boolean isWork() {
            return UserManager.USER_TYPE_PROFILE_MANAGED.equals(type);
        }

        public boolean isPrivate() {
            return UserManager.USER_TYPE_PROFILE_PRIVATE.equals(type);
        }
    }

    /** The label as the system shows it for the user, marked for a work profile. */
    public CharSequence getBadgedLabelForUser(CharSequence label, UserHandle user) {
        return context.getPackageManager().getUserBadgedLabel(label, user);
    }

    public long getSerialNumberForUser(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }

    public UserHandle getUserForSerialNumber(long serialNumber) {
        return userManager.getUserForSerialNumber(serialNumber);
    }
}
