/*
 * Performs one call on a remote service as a Callable. It reads the service's remote interface
 * under the service lock and answers with an error bundle when none is set. Otherwise it passes
 * the transaction code, the caller's package name, the interface and method names and the argument
 * bundle to invoke. Any exception thrown along the way becomes an error bundle that carries the
 * stack trace.
 */
package hype;

import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class RemoteBundleTask implements Callable {

    public final Bundle args;

    public final String interfaceName;

    public final String methodName;

    public final ServiceContext service;

    public final int transactionCode;

    public RemoteBundleTask(ServiceContext service, int transactionCode,
            String interfaceName, String methodName,
            TransactionArgs transactionArgs, Bundle args) {
        this.service = service;
        this.transactionCode = transactionCode;
        this.interfaceName = interfaceName;
        this.methodName = methodName;
        this.args = args;
    }

    @Override
    public final Object call() {
        Bundle bundle;
        try {
            RemoteInterface remoteInterface;
            // The reference is copied under service.lock so that the null check and the call both
            // use the same value, even if another thread changes the field.
            synchronized (service.lock) {
                remoteInterface = service.remoteInterface;
            }
            if (remoteInterface == null) {
                return BundleFactory.create(
                    107, ErrorCodes.SERVICE_UNAVAILABLE);
            }
            String packageName = this.service.context.getPackageName();
            return ((RemoteService) remoteInterface).invoke(transactionCode,
                packageName, interfaceName, methodName, args);
        } catch (DeadObjectException exception) {
            bundle = BundleFactory.create(
                5, ErrorCodes.SERVICE_UNAVAILABLE);
            // The stack trace is attached only when stackTraceOf returns non-null. A dead remote
            // process maps to SERVICE_UNAVAILABLE; any other exception, including a failed cast to
            // RemoteService, maps to UNKNOWN_ERROR.
            String logMessage = ExceptionUtils.stackTraceOf(exception);
            if (logMessage != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", logMessage);
            }
        } catch (Exception exception) {
            bundle = BundleFactory.create(
                5, ErrorCodes.UNKNOWN_ERROR);
            String logMessage = ExceptionUtils.stackTraceOf(exception);
            if (logMessage != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", logMessage);
            }
        }
        return bundle;
    }
}
