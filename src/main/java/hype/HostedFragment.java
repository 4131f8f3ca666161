package hype;

import android.content.Intent;

/**
 * A fragment that results are delivered to: it keeps the last one.
 */
public final class HostedFragment {
    public final String who;
    public int requestCode;
    public int resultCode;
    public Intent data;

    public HostedFragment(String who) {
        this.who = who;
    }

    public void deliverResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
