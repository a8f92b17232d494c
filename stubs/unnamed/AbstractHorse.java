// Stands in for the game's base horse class; it is not the game. It holds love mode and breeding,
// the one place where a horse is marked bred.
package unnamed;

public abstract class AbstractHorse extends EntityAgeable {

    int inLove;

    public AbstractHorse(World world) {
        super(world);
    }

    public abstract boolean canMate(AbstractHorse other);

    public abstract void setEatingHaystackFlag(boolean flag);

    public abstract void setBred(boolean flag);

    public void randomizeHorse() {
    }

    public boolean canLeadHorse() {
        return true;
    }

    protected boolean isNotTame() {
        return false;
    }

    public int getBreedingCooldown() {
        return 0;
    }

    public void setInLove() {
        inLove = 600;
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        // In love, this stub breeds on the first tick that finds a partner in love within 8
        // blocks; the game first brings the pair together and breeds only after a count of ticks.
        if (inLove > 0 && --inLove > 0) {
            for (Object other : worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.expand(8.0D, 8.0D, 8.0D))) {
                if (other instanceof AbstractHorse && ((AbstractHorse) other).inLove > 0 && canMate((AbstractHorse) other)) {
                    breed((AbstractHorse) other);
                    return;
                }
            }
        }
    }

    private void breed(AbstractHorse partner) {
        AbstractHorse child = (AbstractHorse) createChild(partner);
        child.setGrowingAge(-24000);
        child.setHealth(child.getMaxHealth());
        child.setPosition(posX + 1.0D, posY, posZ);
        worldObj.spawnEntityInWorld(child);
        for (AbstractHorse horse : new AbstractHorse[] {this, partner, child}) {
            horse.setBred(true);
        }
        inLove = partner.inLove = 0;
        setGrowingAge(getBreedingCooldown());
        partner.setGrowingAge(partner.getBreedingCooldown());
    }
}
