/*
 * Builds the shared settings holder and a token flag with an empty default once, when the class
 * loads. getServerToken reads that flag's current value.
 */
package hype;

public abstract class ServerTokenHolder {
    public static final SettingsEntry settingsEntry;
    public static final TokenFlag serverToken;
    /**
     * The field is volatile, so a value one thread writes is seen by other threads reading it.
     */
    public static volatile String cachedToken;

    static {
        MeasurementFunction function = MeasurementFunction.APP_ID_FUNCTION;
        int defaultValue = FlagConstants.DEFAULT_VALUE;
        AccessLevel accessLevel = AccessLevel.DEFAULT;
        FlagSource flagSource = new FlagSource(function, true, accessLevel);
        SettingsHolder settings = new SettingsHolder();
        settings.source = flagSource;
        settingsEntry = new SettingsEntry(23, settings);
        // The flag is keyed by this name and shares the settings holder with the entry above.
        serverToken = new TokenFlag("__phenotype_server_token", settings, "");
        cachedToken = null;
    }
    
    public static String getServerToken(){
        return (String) serverToken.get();
    }
}
