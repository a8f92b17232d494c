// Stands in for the game's watch-player AI task; it is not the game. It keeps what it is given.
package unnamed;

public class WatchPlayerAI extends AITask {

    public final Class<? extends Entity> watchedClass;
    public final float distance;

    public WatchPlayerAI(EntityLiving entity, Class<? extends Entity> watchedClass, float distance) {
        super(entity, 0.0D);
        this.watchedClass = watchedClass;
        this.distance = distance;
    }
}
