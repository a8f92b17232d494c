// Stands in for the game's list of items; it is not the game. It holds the items that the horse names.
package unnamed;

public class Items {

    public static final Item wheat = new Item(256, "wheat");
    public static final Item apple = new Item(257, "apple");
    public static final Item sugar = new Item(258, "sugar");
    public static final Item carrot = new Item(259, "carrot");
    public static final Item goldenCarrot = new Item(260, "golden carrot");
    public static final Item saddle = new Item(261, "saddle");
    public static final Item leather = new Item(262, "leather");
    public static final Item bone = new Item(263, "bone");
    public static final Item rottenFlesh = new Item(264, "rotten flesh");
    public static final Item horseArmorIron = new Item(265, "iron horse armour");
    public static final Item horseArmorGold = new Item(266, "gold horse armour");
    public static final Item horseArmorDiamond = new Item(267, "diamond horse armour");
}
