// Stands in for the game's random-stroll AI task; it is not the game. It keeps what it is given.
package unnamed;

public class RandomStrollAI extends AITask {

    public RandomStrollAI(EntityLiving entity, double speed) {
        super(entity, speed);
    }
}
