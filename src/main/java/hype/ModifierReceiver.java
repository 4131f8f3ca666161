package hype;

/**
 * The receiver of a modifier's block.
 */
public interface ModifierReceiver {
}
