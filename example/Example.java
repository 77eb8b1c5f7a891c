/*
 * Adds one entity per argument, updates an engine whose only system prints the entity count,
 * removes them all and updates again, then sends each argument through a string signal.
 */
import at.valtano.mtd.ecs.Engine;
import at.valtano.mtd.ecs.EngineSystem;
import at.valtano.mtd.ecs.Entity;
import at.valtano.mtd.ecs.signal.Signal;

/**
 * Runs an engine and a signal with the arguments
 */
public class Example {
	public static void main(String[] args) {
		Engine engine = new Engine();
		engine.addSystem(new EngineSystem() {
			@Override
			public void update(double dt) {
				System.out.println("update " + dt + ": " + getEngine().getEntities().size() + " entities");
			}
		});
		for (String arg : args) {
			engine.addEntity(new Entity());
		}
		engine.update(0.5);
		// The loop walks a copy-on-write snapshot, so removing entities inside it doesn't disturb
		// it. With two arguments, the updates print 2, then 0 entities.
		for (Entity e : engine.getEntities()) {
			engine.removeEntity(e);
		}
		engine.update(0.5);
		Signal<String> signal = new Signal<String>();
		signal.addSignalListener(v -> System.out.println("received " + v));
		for (String arg : args) {
			signal.dispatch(arg);
		}
	}
}
