package hype;

/**
 * A shape: its outline for a size (a packed pair of floats), a layout direction and a density.
 */
public interface atimRqrdfwUzs6c {
    AO2WkJ6Sum4DmO P40JNmHTff(long size, int layoutDirection, uEAV3TXBa1yiXzwAS density);
}
