package hype;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * An activity whose window is kept out of screenshots and the recents preview.
 */
public class SecureBaseActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
