// Stands in for the game's watched entity values; it is not the game. It keeps the values by slot
// and notes when one changes.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {

    private final Map<Integer, Object> values = new HashMap<>();
    private boolean dirty;

    public void addObject(int id, Object value) {
        values.put(id, value);
    }

    public void updateObject(int id, Object value) {
        if (!value.equals(values.put(id, value))) {
            dirty = true;
        }
    }

    public byte getWatchableObjectByte(int id) {
        return (Byte) values.get(id);
    }

    public int getWatchableObjectInt(int id) {
        return (Integer) values.get(id);
    }

    public String getWatchableObjectString(int id) {
        return (String) values.get(id);
    }

    public boolean isDirty() {
        return dirty;
    }

    public void clearDirty() {
        dirty = false;
    }
}
