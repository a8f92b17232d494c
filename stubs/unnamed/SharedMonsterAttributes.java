// Stands in for the game's shared attributes; it is not the game.
package unnamed;

public class SharedMonsterAttributes {

    public static final Attribute maxHealth = new RangedAttribute("generic.maxHealth", 20.0D, 0.0D, 1024.0D);
}
