package hype;

/**
 * Where a controller's work stands: its status, its retries so far and whether it is active.
 */
public final class ControllerState {
    public int status;
    public int retries;
    public boolean active;

    public void setStatus(int status) {
        this.status = status;
    }
}
