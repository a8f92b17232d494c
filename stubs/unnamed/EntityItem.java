// Stands in for the game's dropped item entity; it is not the game.
package unnamed;

public class EntityItem extends Entity {

    public final ItemStack item;
    public int delayBeforeCanPickup;

    public EntityItem(World world, double x, double y, double z, ItemStack item) {
        super(world);
        setPosition(x, y, z);
        this.item = item;
    }
}
