package hype;

/**
 * The scope of a coroutine that receives the values sent to it.
 */
public interface ReceiverScope extends CoroutineScope {
}
