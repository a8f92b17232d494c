// Stands in for the game's base entity class; it is not the game. Plain state and plain hooks only.
package unnamed;

import java.util.Random;

public abstract class Entity {

    public World worldObj;
    public Random rand = new Random();
    protected DataWatcher dataWatcher = new DataWatcher();
    public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ, motionX, motionY, motionZ;
    public float rotationYaw, prevRotationYaw, rotationPitch, yOffset, stepHeight, width = 0.6F, height = 1.8F, fallDistance;
    public boolean onGround, noClip;
    public int ticksExisted;
    public Entity riddenByEntity, ridingEntity;
    public BoundingBox boundingBox;
    private String customName = "";

    public Entity(World world) {
        worldObj = world;
        setPosition(0.0D, 0.0D, 0.0D);
        entityInit();
    }

    protected void entityInit() {
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        setPosition(posX, posY, posZ);
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
        double half = width / 2.0F;
        // The box starts at y itself; the game's box is lowered by yOffset, which this stub
        // ignores.
        boundingBox = new BoundingBox(x - half, y, z - half, x + half, y + height, z + half);
    }

    public void setRotation(float yaw, float pitch) {
        rotationYaw = yaw;
        rotationPitch = pitch;
    }

    /**
     * Gives the class's simple name, where the game gives a translated entity name.
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    public boolean hasCustomName() {
        return !customName.isEmpty();
    }

    public String getCustomNameTag() {
        return customName;
    }

    public void setCustomNameTag(String name) {
        customName = name;
    }

    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        ticksExisted++;
        if (riddenByEntity != null) {
            updatePassenger();
        }
    }

    public void updatePassenger() {
        riddenByEntity.setPosition(posX, posY + getMountedYOffset() + riddenByEntity.getYOffset(), posZ);
    }

    public double getMountedYOffset() {
        return height * 0.75D;
    }

    public double getYOffset() {
        return yOffset;
    }

    public boolean onMount() {
        return true;
    }

    public boolean processInteract(EntityPlayer player) {
        return false;
    }

    public boolean attackEntityFrom(DamageSource source, float damage) {
        return false;
    }

    public boolean canBeCollidedWith() {
        return false;
    }

    public double getDistanceSq(double x, double y, double z) {
        return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
    }

    public double getDistanceSqToEntity(Entity entity) {
        return getDistanceSq(entity.posX, entity.posY, entity.posZ);
    }

    public void playSound(String name, float volume, float pitch) {
        if (name != null) {
            worldObj.playSoundAtEntity(this, name, volume, pitch);
        }
    }
}
