// Stands in for the game's follow-parent AI task; it is not the game. It keeps what it is given.
package unnamed;

public class FollowParentAI extends AITask {

    public FollowParentAI(EntityLiving entity, double speed) {
        super(entity, speed);
    }
}
