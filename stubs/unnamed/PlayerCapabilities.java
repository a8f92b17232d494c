// Stands in for the game's player capabilities; it is not the game.
package unnamed;

public class PlayerCapabilities {

    public boolean isCreativeMode;
}
