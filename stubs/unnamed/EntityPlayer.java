// Stands in for the game's player; it is not the game. Its moveForward and moveStrafing are the
// rider's input.
package unnamed;

public class EntityPlayer extends EntityLiving {

    public final String username;
    public final PlayerInventory inventory = new PlayerInventory();
    public final PlayerCapabilities capabilities = new PlayerCapabilities();

    public EntityPlayer(World world, String username) {
        super(world);
        this.username = username;
    }

    public void mountEntity(Entity entity) {
        ridingEntity = entity;
        entity.riddenByEntity = this;
        entity.onMount();
    }
}
