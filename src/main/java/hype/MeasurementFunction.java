/*
 * Packs three unrelated conversions into one ObjectFunction, chosen by the integer kind given at
 * construction, with one shared instance each for kinds 0, 1 and 2. Kind 0 takes a Context and
 * returns a server token that is fetched once and then cached in ServerTokenHolder for every later
 * call. Kind 1 takes a Context and returns a constant string. Any other kind takes a
 * StatusException and turns one status code into a freshly timestamped EventRecord.
 */
package hype;

import android.content.Context;

public final class MeasurementFunction implements ObjectFunction
{
    public static final MeasurementFunction APP_ID_FUNCTION = new MeasurementFunction(0);
    public static final MeasurementFunction EMPTY_STRING_FUNCTION = new MeasurementFunction(1);
    public static final MeasurementFunction TIMESTAMPED_EVENT_FUNCTION = new MeasurementFunction(2);
    
    /**
     * Every value other than 0 and 1 reaches the default branch of apply.
     */
    public final int kind;

    public MeasurementFunction(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input)
    {
        switch (kind)
        {
            case 0:
                Context context = (Context)input;
                // Lazily resolved once and cached (double-checked locking)
                String token = ServerTokenHolder.cachedToken;
                if (token == null)
                {
                    synchronized (ServerTokenHolder.class)
                    {
                        // Re-reading the cache inside the lock stops two threads that both saw
                        // null from each fetching the token.
                        token = ServerTokenHolder.cachedToken;
                        if (token == null)
                        {
                            token = ServerTokenProvider.getToken(context, "com.google.android.gms.measurement");
                            ServerTokenHolder.cachedToken = token;
                        }
                    }
                }
                return token;  
                
            case 1:
                Context ctx = (Context)input;
                MeasurementState instance = MeasurementStateHolder.current;
                return "";
                
           default:
                StatusException exception = (StatusException)input;
                // Only status 29514 is handled; anything else is rethrown
                if (exception.statusCode == 29514) ;
                else throw exception;
            EventRecordBuilder builder = EventRecord.newBuilder();
            TimestampBuilder event = Timestamp.newBuilder();
            // The timestamp is taken when apply runs.
            event.setTimestampMillis(System.currentTimeMillis());
            builder.setTimestamp(event);
            EventRecord record = (EventRecord) builder.build();

            return record;
        }
    } 
}
