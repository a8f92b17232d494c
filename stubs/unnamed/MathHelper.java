// Stands in for the game's math helper; it is not the game.
package unnamed;

public class MathHelper {

    public static int floor(double value) {
        return (int) Math.floor(value);
    }

    public static float sin(float value) {
        return (float) Math.sin(value);
    }

    public static float cos(float value) {
        return (float) Math.cos(value);
    }

    public static float sqrt(double value) {
        return (float) Math.sqrt(value);
    }
}
