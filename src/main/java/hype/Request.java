package hype;

/**
 * A button's click: it hands its code to its host.
 */
public final class Request implements MenuAction {
    public final Host host;
    public final int code;

    public Request(Host host, int code) {
        this.host = host;
        this.code = code;
    }

    @Override
    public Object invoke() {
        host.request(code);
        return Unit.INSTANCE;
    }
}
