/*
 * Keeps the systems, entities and entity listeners in copy-on-write lists. Update calls each
 * system in the order it was added. Adding or removing an entity notifies every listener
 * afterwards. Each loop walks a snapshot, so changes made from inside a callback take effect from
 * the next loop on.
 */
package at.valtano.mtd.ecs;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine holds the entities and updates the {@link EngineSystem}s
 * 
 * Copy-on-write lists, so systems and listeners may add or remove while the engine goes through them.
 */
public class Engine {
	private List<EngineSystem> systems = new CopyOnWriteArrayList<EngineSystem>();
	private List<Entity> entities = new CopyOnWriteArrayList<Entity>();
	private List<EntityListener> listeners = new CopyOnWriteArrayList<EntityListener>();

	/**
	 * Adds the system, then sets its engine and calls its addedToEngine
	 */
	public void addSystem(EngineSystem s) {
		this.systems.add(s);
		// The engine is set before addedToEngine, so the hook can already reach it through
		// getEngine.
		s.setEngine(this);
		s.addedToEngine(this);
	}

	/**
	 * Removes the system, then calls its removedFromEngine and unsets its engine
	 */
	public void removeSystem(EngineSystem s) {
		this.systems.remove(s);
		s.removedFromEngine(this);
		// Cleared only after removedFromEngine, so the hook can still use getEngine.
		s.setEngine(null);
	}

	/**
	 * Updates each system once, in the order they were added
	 * 
	 * @param dt
	 *            the time since last update was called
	 */
	public void update(double dt) {
		for (EngineSystem s : this.systems) {
			s.update(dt);
		}
	}

	/**
	 * Adds the entity, then tells the listeners
	 */
	public void addEntity(Entity entity) {
		// Duplicates are kept: adding the same entity twice stores it twice, and one removeEntity
		// drops only the first copy.
		this.entities.add(entity);
		for (EntityListener l : this.listeners) {
			l.entityAdded(entity);
		}
	}

	/**
	 * Removes the entity, then tells the listeners
	 */
	public void removeEntity(Entity entity) {
		// The result of remove is ignored, so listeners hear the removal even if the entity was
		// not held.
		this.entities.remove(entity);
		for (EntityListener l : this.listeners) {
			l.entityRemoved(entity);
		}
	}

	public void addEntityListener(EntityListener l) {
		this.listeners.add(l);
	}

	public void removeEntityListener(EntityListener l) {
		this.listeners.remove(l);
	}

	/**
	 * @return the entities of this engine, unmodifiable
	 */
	public List<Entity> getEntities() {
		// A read-only view, not a copy, so later adds and removes show through it.
		return Collections.unmodifiableList(this.entities);
	}
}
