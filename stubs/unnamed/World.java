// Stands in for the game's world; it is not the game. A flat world: one ground block below y = 0 and
// air above. It keeps its entities and the names of the sounds played, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class World {

    public boolean isRemote;
    public final Random rand = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public void playSoundAtEntity(Entity entity, String name, float volume, float pitch) {
        sounds.add(name);
    }

    public boolean spawnEntityInWorld(Entity entity) {
        return loadedEntityList.add(entity);
    }

    public List<Entity> getEntitiesWithinAABBExcludingEntity(Entity except, BoundingBox box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : loadedEntityList) {
            if (entity != except && entity.boundingBox.intersects(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    public Path getPathToEntity(Entity entity, Entity target, float range, boolean openDoors, boolean closedDoors, boolean water, boolean canSwim) {
        return entity.getDistanceSqToEntity(target) <= range * range ? new Path(target) : null;
    }

    public int getBlockId(int x, int y, int z) {
        return y < 0 ? Block.grass.id : 0;
    }

    public Chunk getChunkFromBlockCoords(int x, int z) {
        return new Chunk(x >> 4, z >> 4);
    }
}
