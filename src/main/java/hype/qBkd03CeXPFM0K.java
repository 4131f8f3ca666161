package hype;

/**
 * A holder of one value.
 */
public final class qBkd03CeXPFM0K extends n7Ekola8oVj2qiD9SLJpOG3y {
    public Object value;

    @Override
    public void P40JNmHTff(Object value) {
        this.value = value;
    }
}
