// Stands in for the game's player inventory; it is not the game.
package unnamed;

public class PlayerInventory {

    public final ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;

    public ItemStack getCurrentItem() {
        return mainInventory[currentItem];
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        mainInventory[slot] = stack;
    }
}
