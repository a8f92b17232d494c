// Stands in for the game's panic AI task; it is not the game. It keeps what it is given.
package unnamed;

public class PanicAI extends AITask {

    public PanicAI(EntityLiving entity, double speed) {
        super(entity, speed);
    }
}
