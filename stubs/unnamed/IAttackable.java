// Stands in for the game's interface of entities that pick a target; it is not the game.
package unnamed;

public interface IAttackable {

    void setAttackTarget(Entity target);
}
