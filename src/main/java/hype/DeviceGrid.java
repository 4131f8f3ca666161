package hype;

import android.content.Context;

/**
 * The size of the device's grid: its number of columns (DeviceMeasures's).
 */
public final class DeviceGrid {
    public final int gridSize;

    private DeviceGrid(int gridSize) {
        this.gridSize = gridSize;
    }

    public static DeviceGrid get(Context context) {
        return new DeviceGrid(LauncherApp.getInstance(context).getDeviceProfile().numColumns);
    }
}
