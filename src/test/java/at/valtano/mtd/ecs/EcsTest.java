/*
 * Checks the engine and the signal by having systems and listeners append to a shared log, then
 * comparing the log with the expected sequence. JUnit creates a new instance per test method, so
 * each test starts with a fresh engine and an empty log.
 */
package at.valtano.mtd.ecs;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import at.valtano.mtd.ecs.signal.Signal;
import at.valtano.mtd.ecs.signal.SignalListener;

public class EcsTest {
	private final List<Object> log = new ArrayList<Object>();
	private final Engine engine = new Engine();

	/**
	 * Each system logs its name plus dt on update. In addedToEngine it logs its name plus whether
	 * getEngine already equals the engine. On removal it logs its name plus " removed".
	 */
	private EngineSystem system(final String name) {
		return new EngineSystem() {
			@Override
			public void update(double dt) {
				log.add(name + dt);
			}

			@Override
			public void addedToEngine(Engine e) {
				log.add(name + (getEngine() == e));
			}

			@Override
			public void removedFromEngine(Engine e) {
				log.add(name + " removed");
			}
		};
	}

	@Test
	public void systemsAreAddedUpdatedInOrderAndRemoved() {
		EngineSystem a = system("a");
		engine.addSystem(a);
		engine.addSystem(system("b"));
		engine.update(0.5);
		engine.removeSystem(a);
		engine.update(1);
		assertNull(a.getEngine());
		// Entries are string concatenations, so dt 1 logs as "b1.0". After a is removed, only b is
		// updated.
		assertEquals(Arrays.asList("atrue", "btrue", "a0.5", "b0.5", "a removed", "b1.0"), log);
	}

	@Test
	public void listenersHearAddedAndRemovedEntities() {
		engine.addEntityListener(new EntityListener() {
			@Override
			public void entityAdded(Entity entity) {
				log.add(entity);
			}

			@Override
			public void entityRemoved(Entity entity) {
				log.add("removed");
				log.add(entity);
			}
		});
		Entity a = new Entity(), b = new Entity();
		engine.addEntity(a);
		engine.addEntity(b);
		engine.removeEntity(a);
		// An addition logs the entity; a removal logs "removed" followed by the entity.
		assertEquals(Arrays.asList(a, b, "removed", a), log);
		assertEquals(Arrays.asList(b), engine.getEntities());
	}

	@Test
	public void listenerRemovingItselfKeepsTheDispatchGoing() {
		final Signal<String> signal = new Signal<String>();
		signal.addSignalListener(new SignalListener<String>() {
			@Override
			public void receive(String value) {
				log.add("once " + value);
				// Removing itself mid-dispatch must not skip the next listener, and the removed
				// listener must receive no later values.
				signal.removeSignalListener(this);
			}
		});
		signal.addSignalListener(v -> log.add("always " + v));
		signal.dispatch("a");
		signal.dispatch("b");
		assertEquals(Arrays.asList("once a", "always a", "always b"), log);
	}
}
