// Stands in for the game's horse chest inventory; it is not the game.
package unnamed;

public class HorseInventory {

    public final String name;
    private final ItemStack[] slots;

    public HorseInventory(String name, int size) {
        this.name = name;
        slots = new ItemStack[size];
    }

    public int getSizeInventory() {
        return slots.length;
    }

    public ItemStack getStackInSlot(int slot) {
        return slots[slot];
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        slots[slot] = stack;
    }
}
