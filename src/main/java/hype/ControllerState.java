package hype;

/**
 * A state of a controller: where its work stands (its status, its retries so far and whether it
 * is active).
 */
public class ControllerState {
    public int status;
    public int retries;
    public boolean active;

    public void setStatus(int status) {
        this.status = status;
    }
}
