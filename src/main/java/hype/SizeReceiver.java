package hype;

/**
 * The receiver of a block that is told a layout's size.
 */
public interface SizeReceiver {
}
