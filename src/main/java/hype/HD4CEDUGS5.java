package hype;

/**
 * Holds the state of a change between two states.
 */
public final class HD4CEDUGS5 {
    public final umICAQA1ZU0yZ1hcHtZZT05z P40JNmHTff;

    public HD4CEDUGS5(umICAQA1ZU0yZ1hcHtZZT05z state) {
        this.P40JNmHTff = state;
    }
}
