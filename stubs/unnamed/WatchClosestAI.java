// Stands in for the game's watch-closest AI task; it is not the game. It keeps what it is given.
package unnamed;

public class WatchClosestAI extends AITask {

    public WatchClosestAI(EntityLiving entity, double speed) {
        super(entity, speed);
    }
}
