/*
 * Starts an activity whose onCreate finishes it at once, so it draws no content.
 */
package projekt.launcher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import hype.BaseActivity;

public class KustomAutoFinishActivity extends BaseActivity {

    /**
     * The intent names the class explicitly and adds no flags or extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, KustomAutoFinishActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
