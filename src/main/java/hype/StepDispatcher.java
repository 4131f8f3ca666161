/*
 * Wraps a Host and an integer tag and acts as a two-argument callback, where the tag picks one of
 * three branches that differ only in the Request code (10, 13 or 27) and the Channel passed on.
 * Each branch takes a Composer and an Integer of flags and either runs or calls skipToGroupEnd.
 * When it runs, it reuses the Composer's remembered Request, rebuilds and stores it only when
 * needed, then hands it to SegmentValidator.dispatch.
 */
package hype;

public final class StepDispatcher implements CoroutineContinuationInterface {
    public final Host host;
    /**
     * Read only by the switch in invoke: 0 and 1 pick the first two cases, and every other value,
     * negatives included, falls to the default case.
     */
    public final int tag;

    public StepDispatcher(Host host, int i) {
        this.tag = i;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FillMarker fillMarker;
        switch (this.tag) {
            case 0:
                Composer sessionOf = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags are split into bit 0 and a check on whether the low two bits equal 2,
                // so 2 passes (0, false) and 3 passes (1, true).
                if (sessionOf.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Host host = this.host;
                    boolean matched = sessionOf.changed(host);
                    Object state = sessionOf.rememberedValue();
                    // The remembered value is compared with this marker by identity (==), not
                    // equals.
                    fillMarker = ActionNoOp.INSTANCE;
                    // Rebuild the request when the host flag is set or no state is stored yet
                    if (matched || state == fillMarker) {
                        state = new Request(host, 10);
                        sessionOf.updateRememberedValue(state);
                    }
                    // The remembered value is cast to MenuAction, so anything of another type
                    // stored in this slot would throw here.
                    SegmentValidator.dispatch((MenuAction) state, null, false, null, null, null, Channel.HOLDER, sessionOf, 805306368, 510);
                } else {
                    // When shouldExecute is false, no Request is built or dispatched.
                    sessionOf.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer sessionOf2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (sessionOf2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Host host2 = this.host;
                    boolean matched2 = sessionOf2.changed(host2);
                    Object state2 = sessionOf2.rememberedValue();
                    fillMarker = ActionNoOp.INSTANCE;
                    if (matched2 || state2 == fillMarker) {
                        // Same as tag 0, but with code 13 and Channel.MEDIUM.
                        state2 = new Request(host2, 13);
                        sessionOf2.updateRememberedValue(state2);
                    }
                    SegmentValidator.dispatch((MenuAction) state2, null, false, null, null, null, Channel.MEDIUM, sessionOf2, 805306368, 510);
                } else {
                    sessionOf2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer sessionOf3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (sessionOf3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Host host3 = this.host;
                    boolean matched3 = sessionOf3.changed(host3);
                    Object state3 = sessionOf3.rememberedValue();
                    fillMarker = ActionNoOp.INSTANCE;
                    // Reached for any tag other than 0 or 1, so an unexpected tag still dispatches
                    // with code 27.
                    if (matched3 || state3 == fillMarker) {
                        state3 = new Request(host3, 27);
                        sessionOf3.updateRememberedValue(state3);
                    }
                    SegmentValidator.dispatch((MenuAction) state3, null, false, null, null, null, Channel.CHANNEL, sessionOf3, 805306368, 510);
                } else {
                    sessionOf3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
