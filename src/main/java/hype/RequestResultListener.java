package hype;

import android.os.Bundle;

/**
 * Callback that receives a request key with its Bundle.
 */
public interface RequestResultListener {
    void XLWv8R0J2RSx5FuO5KqNI(String requestKey, Bundle data);
}
