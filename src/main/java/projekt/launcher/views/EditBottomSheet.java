package projekt.launcher.views;

/**
 * The bottom sheet that edits the home screen; its last sheet state.
 */
public class EditBottomSheet {
    public static int lastState;
    /** The icon packs that the sheet offers icons from. */
    public hype.IconsHandler iconsHandler;
}
