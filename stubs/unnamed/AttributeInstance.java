// Stands in for the game's attribute value of one entity; it is not the game. It has no modifiers.
package unnamed;

public class AttributeInstance {

    public final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        baseValue = attribute.defaultValue;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double value) {
        baseValue = attribute.clampValue(value);
    }

    public double getAttributeValue() {
        return baseValue;
    }
}
