// Stands in for the game's saved-data compound; it is not the game. It holds real values by key,
// and a missing key reads as false, 0 or an empty list.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {

    private final Map<String, Object> tags = new HashMap<>();

    public void setBoolean(String key, boolean value) {
        tags.put(key, value);
    }

    public void setByte(String key, byte value) {
        tags.put(key, value);
    }

    public void setInteger(String key, int value) {
        tags.put(key, value);
    }

    public void setDouble(String key, double value) {
        tags.put(key, value);
    }

    public void setTag(String key, NBTTagList list) {
        tags.put(key, list);
    }

    public boolean getBoolean(String key) {
        return (Boolean) tags.getOrDefault(key, false);
    }

    public byte getByte(String key) {
        return (Byte) tags.getOrDefault(key, (byte) 0);
    }

    public int getInteger(String key) {
        return (Integer) tags.getOrDefault(key, 0);
    }

    public double getDouble(String key) {
        return (Double) tags.getOrDefault(key, 0.0D);
    }

    public NBTTagList getTagList(String key) {
        return (NBTTagList) tags.getOrDefault(key, new NBTTagList());
    }

    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.tags.putAll(tags);
        return copy;
    }
}
