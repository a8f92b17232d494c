// Stands in for the game's map of an entity's attributes; it is not the game.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {

    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public void registerAttribute(Attribute attribute) {
        instances.put(attribute, new AttributeInstance(attribute));
    }

    public AttributeInstance getAttributeInstance(Attribute attribute) {
        return instances.get(attribute);
    }

    public Collection<AttributeInstance> getAllAttributes() {
        return instances.values();
    }
}
