/*
 * Menu action that writes a fixed boolean into a preference flag each time it is invoked, chosen
 * by mode.
 */
package hype;

public final class BooleanSetter implements MenuAction {
    public final int mode;
    public final PreferenceModel flag;

    public BooleanSetter(PreferenceModel flag, int i) {
        this.mode = i;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        VoidResult result = VoidResult.INSTANCE;
        // Mode 0 sets the flag true; every other mode, negative values included, sets it false.
        switch (i) {
            case 0:
                this.flag.set(true);
                return result;
            default:
                this.flag.set(false);
                return result;
        }
    }
}
