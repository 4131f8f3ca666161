/*
 * Callback receiving the request key and Bundle produced for that request.
 */
package hype;

import android.os.Bundle;

public interface RequestResultListener {
    void onResult(String requestKey, Bundle data);
}
