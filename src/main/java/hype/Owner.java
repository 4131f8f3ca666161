package hype;

/**
 * What owns the focus of a layout: it moves the focus in a direction (1 the next one).
 */
public interface Owner {
    void moveFocus(Object direction);

    /**
     * Waits on the slot of each link of the chain from {@code first}, in turn. Where a slot has no
     * value yet, the call suspends; the slot's value resumes it (flags' sign bit set), and it goes
     * on with the next link. Ends when the chain does.
     */
    default Object invoke(Object first, SuspendCallback completion) {
        PendingValue frame;
        if (completion instanceof PendingValue && (((PendingValue) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (PendingValue) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new PendingValue(this, completion);
        }
        Link link;
        switch (frame.flags) {
            case 0:
                link = (Link) first;
                break;
            case 1:
                IoUtils.throwOnFailure(frame.value);
                link = frame.next;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (link != null) {
            frame.callback = link.callback;
            frame.next = link.next;
            frame.flags = 1;
            Object value = frame.callback.await(frame);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
            IoUtils.throwOnFailure(value);
            link = frame.next;
        }
        return UnitValue.INSTANCE;
    }
}
