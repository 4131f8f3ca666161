package hype;

/**
 * Stand-in for the billing service's client (billing is not rebuilt): it owns no purchase, so a
 * consumption answers "item not owned" (8).
 */
public class ServiceContext {
    public static final int ITEM_NOT_OWNED = 8;

    public void consume(PackageFilter params, BillingCallback callback) {
        callback.onResult(new ErrorCode(ITEM_NOT_OWNED, "Item not owned"), params.content);
    }

    /** Guards {@link #remoteInterface}. */
    public final Object lock = new Object();
    /** The bound billing service; the stand-in binds none, so it stays null. */
    public RemoteInterface remoteInterface;
    public android.content.Context context;
}
