// Stands in for the game's ageing entity class; it is not the game. A growing age below 0 is a child.
package unnamed;

public abstract class EntityAgeable extends EntityLiving {

    private int growingAge;
    public float scale = 1.0F;

    public EntityAgeable(World world) {
        super(world);
    }

    public abstract EntityAgeable createChild(EntityAgeable partner);

    public int getGrowingAge() {
        return growingAge;
    }

    public void setGrowingAge(int age) {
        growingAge = age;
    }

    public boolean isChild() {
        return growingAge < 0;
    }

    public void addGrowth(int growth) {
        if (growingAge < 0) {
            growingAge = Math.min(0, growingAge + growth);
        }
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void updateBrightness(boolean child) {
        setScale(child ? 0.5F : 1.0F);
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        // Ageing runs here even in a remote world, unlike the game, which only ages the entity on
        // the server side.
        growingAge -= Integer.signum(growingAge);
        updateBrightness(isChild());
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound nbt) {
        super.writeEntityToNBT(nbt);
        nbt.setInteger("Age", growingAge);
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbt) {
        super.readEntityFromNBT(nbt);
        growingAge = nbt.getInteger("Age");
    }
}
