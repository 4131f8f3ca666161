package hype;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.concurrent.Callable;

/**
 * Draws the home item's view of a folder into the bitmap, on the main thread, and gives it as a
 * folder icon of the size: the folder's items over a plain background.
 */
public final class FolderIconTask implements Callable {
    public final DeviceProfile launcher;
    public final long id;
    public final Bitmap bitmap;
    public final Point size;

    public FolderIconTask(DeviceProfile launcher, long id, Bitmap bitmap, Point size) {
        this.launcher = launcher;
        this.id = id;
        this.bitmap = bitmap;
        this.size = size;
    }

    @Override
    public Object call() {
        ItemInfo item = LauncherApp.getInstance(launcher).model.items.get(id);
        View view = item == null ? null : launcher.getWindow().getDecorView().findViewWithTag(item);
        if (view == null) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(bitmap.getWidth() / (float) Math.max(1, view.getWidth()),
                bitmap.getHeight() / (float) Math.max(1, view.getHeight()));
        view.draw(canvas);
        BitmapDrawable items = new BitmapDrawable(launcher.getResources(), bitmap);
        items.setBounds(0, 0, size.x, size.y);
        return new FolderIconDrawable(new ColorDrawable(Color.WHITE), items,
                new BitmapDrawable(launcher.getResources(), bitmap));
    }
}
