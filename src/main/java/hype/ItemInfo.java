package hype;

import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;

/**
 * An item of the launcher: what it opens, and for which user.
 */
public class ItemInfo {
    public Intent intent;
    public UserHandle user = Process.myUserHandle();

    public Intent getIntent() {
        return intent;
    }
}
