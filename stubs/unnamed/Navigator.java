// Stands in for the game's path navigator; it is not the game. It only keeps its setting.
package unnamed;

public class Navigator {

    public boolean avoidsWater;

    public void setAvoidsWater(boolean avoidsWater) {
        this.avoidsWater = avoidsWater;
    }
}
