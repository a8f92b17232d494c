// Stands in for the game's entity attribute; it is not the game.
package unnamed;

public abstract class Attribute {

    private final String name;
    public final double defaultValue;

    protected Attribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public abstract double clampValue(double value);
}
