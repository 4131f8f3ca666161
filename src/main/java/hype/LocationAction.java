package hype;

/**
 * A call on the location client; the kind says which. Kind 15: the current location, for a
 * request, until the cancellation source cancels it.
 */
public final class LocationAction implements ClientCall {
    public final int kind;
    public final CurrentLocationRequest request;
    public final CancellationSource cancellation;

    public LocationAction(int kind, CurrentLocationRequest request, CancellationSource cancellation) {
        this.kind = kind;
        this.request = request;
        this.cancellation = cancellation;
    }

    @Override
    public void accept(Object client, Object taskSource) throws android.os.RemoteException {
        new TaggedDelegate(kind, request, cancellation).accept(client, taskSource);
    }
}
