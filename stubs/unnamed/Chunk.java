// Stands in for the game's chunk of the world; it is not the game. It only knows where it is.
package unnamed;

public class Chunk {

    public final int xPosition, zPosition;

    public Chunk(int x, int z) {
        xPosition = x;
        zPosition = z;
    }
}
