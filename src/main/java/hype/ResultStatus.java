package hype;

import com.google.android.gms.common.api.Status;

/**
 * A call's result that carries only its status.
 */
public final class ResultStatus {
    public final Status status;

    public ResultStatus(Status status) {
        this.status = status;
    }
}
