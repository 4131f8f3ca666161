package projekt.launcher.views;

/**
 * The bottom sheet that edits the home screen; its last sheet state.
 */
public class EditBottomSheet {
    public static int lastState;
}
