// Stands in for the game's block; it is not the game. It holds the blocks that the horse names and
// the flat world's ground.
package unnamed;

public class Block extends Item {

    public static final Block[] blocksList = new Block[256];
    public static final Block grass = new Block(1, "grass", new StepSound("grass", 1.0F, 1.0F));
    public static final Block chest = new Block(2, "chest", new StepSound("wood", 1.0F, 1.0F));
    public static final Block hayBlock = new Block(3, "hay bale", new StepSound("grass", 1.0F, 1.0F));
    public final StepSound stepSound;

    public Block(int id, String name, StepSound stepSound) {
        super(id, name);
        this.stepSound = stepSound;
        blocksList[id] = this;
    }
}
