package projekt.launcher.views;

/**
 * The bottom sheet that edits the home screen; its last sheet state.
 */
public class EditBottomSheet {
    public static int lastState;
    /** The icon packs that the sheet offers icons from. */
    public hype.IconsHandler iconsHandler;
    /** What the sheet edits through, and whether it has changed something. */
    public Presenter presenter;
    public boolean dirty;

    /** Keeps the sheet's changes in the store of the home screen's items. */
    public static class Presenter {
        public FolderStore store;
    }

    /** Saves a home screen folder. */
    public interface FolderStore {
        void save(com.android.launcher3.FolderInfo folder);
    }
}
