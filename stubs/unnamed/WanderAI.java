// Stands in for the game's wander AI task; it is not the game. It keeps what it is given.
package unnamed;

public class WanderAI extends AITask {

    public WanderAI(EntityLiving entity, double speed) {
        super(entity, speed);
    }
}
