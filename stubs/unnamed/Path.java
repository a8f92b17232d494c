// Stands in for the game's path; it is not the game. It only names the entity it leads to.
package unnamed;

public class Path {

    public final Entity target;

    public Path(Entity target) {
        this.target = target;
    }
}
