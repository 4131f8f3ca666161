/*
 * Makes a clickable text span trigger an accessibility action: a click runs actionId on the host's
 * node info, passing this span's id in the action arguments.
 */
package hype;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {

    public final AccessibilityNodeWrapper host;
    public final int actionId;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeWrapper host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View widget) {
        Bundle arguments = new Bundle();
        // The id tells the action which span was clicked.
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        host.nodeInfo.performAction(actionId, arguments);
    }
}
