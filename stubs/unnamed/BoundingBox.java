// Stands in for the game's axis-aligned bounding box; it is not the game.
package unnamed;

/**
 * Grows the box by x, y and z on each side as a new box, leaving this one unchanged; intersects
 * treats boxes that only touch faces as apart.
 */
public class BoundingBox {

    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public BoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public BoundingBox expand(double x, double y, double z) {
        return new BoundingBox(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public boolean intersects(BoundingBox other) {
        return other.maxX > minX && other.minX < maxX && other.maxY > minY && other.minY < maxY && other.maxZ > minZ && other.minZ < maxZ;
    }
}
