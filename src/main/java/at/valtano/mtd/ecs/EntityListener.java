package at.valtano.mtd.ecs;

/**
 * This interface is used to get notified about the changes on the entities
 */
public interface EntityListener {
	/**
	 * gets called if an entity was added to the engine
	 * 
	 * @param entity
	 *            the added entity
	 */
	public void entityAdded(Entity entity);

	/**
	 * gets called if an entity was removed from the engine
	 * 
	 * @param entity
	 *            the removed entity
	 */
	public void entityRemoved(Entity entity);
}
