// Stands in for the game's stack of items; it is not the game.
package unnamed;

public class ItemStack {

    public int itemID, stackSize, itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(int id, int size, int damage) {
        itemID = id;
        stackSize = size;
        itemDamage = damage;
    }

    public ItemStack(Item item, int size) {
        this(item.id, size, 0);
    }

    public int getItemDamage() {
        return itemDamage;
    }

    public boolean hasTagCompound() {
        return stackTagCompound != null;
    }

    public NBTTagCompound getTagCompound() {
        return stackTagCompound;
    }

    public void setTagCompound(NBTTagCompound tag) {
        stackTagCompound = tag;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        // The stack's tag compound is neither saved nor loaded here, unlike the game, which keeps
        // it under the key "tag".
        nbt.setInteger("id", itemID);
        nbt.setInteger("Count", stackSize);
        nbt.setInteger("Damage", itemDamage);
        return nbt;
    }

    public static ItemStack loadItemStackFromNBT(NBTTagCompound nbt) {
        return new ItemStack(nbt.getInteger("id"), nbt.getInteger("Count"), nbt.getInteger("Damage"));
    }

    @Override
    public String toString() {
        return stackSize + " " + Item.itemsList[itemID].name;
    }
}
