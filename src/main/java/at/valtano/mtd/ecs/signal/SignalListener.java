package at.valtano.mtd.ecs.signal;

/**
 * This interface is used to listen to dispatches on a {@link Signal}<T>.
 */
public interface SignalListener<T> {
	/**
	 * receives values of type T from any Signals this listener is attached to
	 * 
	 * @param value
	 *            the dispatched value
	 */
	public void receive(T value);
}
