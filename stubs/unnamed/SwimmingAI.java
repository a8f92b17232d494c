// Stands in for the game's swimming AI task; it is not the game. It keeps what it is given.
package unnamed;

public class SwimmingAI extends AITask {

    public SwimmingAI(EntityLiving entity) {
        super(entity, 0.0D);
    }
}
