// Stands in for the game's tameable animal; it is not the game. It only keeps its attack target.
package unnamed;

public class EntityTameable extends EntityLiving implements IAttackable {

    public Entity attackTarget;

    public EntityTameable(World world) {
        super(world);
    }

    @Override
    public void setAttackTarget(Entity target) {
        attackTarget = target;
    }
}
