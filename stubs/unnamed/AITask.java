// Stands in for the game's AI task base; it is not the game. A task keeps what it is given and
// does not run.
package unnamed;

public abstract class AITask {

    public final EntityLiving entity;
    public final double speed;

    protected AITask(EntityLiving entity, double speed) {
        this.entity = entity;
        this.speed = speed;
    }
}
