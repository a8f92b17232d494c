// Stands in for the game's look-around AI task; it is not the game. It keeps what it is given.
package unnamed;

public class LookIdleAI extends AITask {

    public LookIdleAI(EntityLiving entity) {
        super(entity, 0.0D);
    }
}
