package at.valtano.mtd.ecs;

/**
 * This class holds code for the game logic
 * 
 * It has a {@link #update(double)} method which is called once per engine update.
 */
public class EngineSystem {
	private Engine engine;

	/**
	 * Package-private and final so only code in this package can assign the engine; nothing here
	 * checks for null or reassignment.
	 */
	final void setEngine(Engine e) {
		this.engine = e;
	}

	/**
	 * Returns the engine this system has been assigned to.
	 * 
	 * @return the engine of this system
	 */
	public final Engine getEngine() {
		// Null until setEngine has been called.
		return engine;
	}

	/**
	 * Override your stuff in here!
	 * 
	 * @param dt
	 *            the time since last update was called
	 */
	public void update(double dt) {
	}

	/**
	 * This will be called the instant the system is added to an engine
	 * 
	 * @param e
	 *            the engine the system was added to
	 */
	public void addedToEngine(Engine e) {
	}

	/**
	 * This will be called the instant the system is removed from an engine
	 * 
	 * @param e
	 *            the engine the system was removed from
	 */
	public void removedFromEngine(Engine e) {
	}
}
