package at.valtano.mtd.ecs.signal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This is an implementation of the signal/slot pattern
 */
public class Signal<T> {
	/**
	 * Copy-on-write so receive may add or remove listeners; the running dispatch still uses its
	 * snapshot.
	 */
	private List<SignalListener<T>> listeners = new CopyOnWriteArrayList<SignalListener<T>>();

	/**
	 * Add a listener to this signal
	 * 
	 * @param l
	 *            the listener to add
	 */
	public void addSignalListener(SignalListener<T> l) {
		// Only checked with assertions enabled; otherwise duplicates receive each dispatch twice.
		assert !listeners.contains(l) : "signal listener alreaedy added";

		this.listeners.add(l);
	}

	/**
	 * removes the listener from this signal
	 * 
	 * @param l
	 *            the listener to remove
	 */
	public void removeSignalListener(SignalListener<T> l) {
		this.listeners.remove(l);
	}

	/**
	 * dispatches the object to all listeners of this signal
	 * 
	 * @param o
	 *            the object to dispatch
	 */
	public void dispatch(T o) {
		for (SignalListener<T> l : this.listeners) {
			l.receive(o);
		}
	}
}
