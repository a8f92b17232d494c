// Stands in for the game's attribute with a range; it is not the game.
package unnamed;

public class RangedAttribute extends Attribute {

    private final double minimum, maximum;

    public RangedAttribute(String name, double defaultValue, double minimum, double maximum) {
        super(name, defaultValue);
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public double clampValue(double value) {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
