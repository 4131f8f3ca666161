package hype;

import android.os.Bundle;

/**
 * Callback that receives a request key with its Bundle.
 */
public interface upDmnyTs6Ao0VSmRt9Y65a {
    void XLWv8R0J2RSx5FuO5KqNI(String requestKey, Bundle data);
}
