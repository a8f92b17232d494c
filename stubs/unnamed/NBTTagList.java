// Stands in for the game's saved-data list; it is not the game.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList {

    private final List<Object> tags = new ArrayList<>();

    public void appendTag(Object tag) {
        tags.add(tag);
    }

    public int tagCount() {
        return tags.size();
    }

    public Object tagAt(int index) {
        return tags.get(index);
    }
}
