// Stands in for the game's item; it is not the game. Items and blocks share one list of ids.
package unnamed;

public class Item {

    public static final Item[] itemsList = new Item[512];
    public final int id;
    public final String name;

    public Item(int id, String name) {
        this.id = id;
        this.name = name;
        itemsList[id] = this;
    }
}
