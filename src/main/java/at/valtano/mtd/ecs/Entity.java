package at.valtano.mtd.ecs;

/**
 * An object of the game, added to and removed from an {@link Engine}
 */
public class Entity {
}
