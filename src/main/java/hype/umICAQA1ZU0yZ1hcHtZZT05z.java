package hype;

/**
 * A state that can be read and set.
 */
public interface umICAQA1ZU0yZ1hcHtZZT05z extends MutableValue {
    @Override
    void setValue(Object value);
}
