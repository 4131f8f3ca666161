package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * The default assistant: which one the system has set, and starting it.
 */
public final class AssistantUtils {
    private AssistantUtils() {
    }

    /** The default assistant's component, or null when none is set. */
    public static ComponentName getAssistantComponent(Context context) {
        String assistant = Settings.Secure.getString(context.getContentResolver(), "assistant");
        if (TextUtils.isEmpty(assistant)) {
            return null;
        }
        return ComponentName.unflattenFromString(assistant);
    }

    /** Starts voice input of the default assistant. */
    public static void launchAssistant(Context context) {
        Intent intent = new Intent(Intent.ACTION_VOICE_COMMAND).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName assistant = getAssistantComponent(context);
        if (assistant != null) {
            intent.setPackage(assistant.getPackageName());
        }
        context.startActivity(intent);
    }
}
