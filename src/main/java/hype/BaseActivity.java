package hype;

import android.app.Activity;
import android.content.Intent;

/**
 * Base of the launcher's own activities. The result of an activity that one starts for a result
 * goes to {@link #resultCallback} (its code and data), when one is set.
 */
public class BaseActivity extends Activity {
    public Function2 resultCallback;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCallback != null) {
            resultCallback.invoke(resultCode, data);
        }
    }
}
