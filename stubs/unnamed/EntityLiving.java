// Stands in for the game's living entity class; it is not the game. It ticks, moves, takes damage
// and saves plainly; the AI tasks are kept but not run.
package unnamed;

public abstract class EntityLiving extends Entity {

    public final TaskList tasks = new TaskList();
    private final Navigator navigator = new Navigator();
    private final AttributeMap attributeMap = new AttributeMap();
    private float health;
    private float absorptionAmount;
    private int livingSoundTime;
    public int deathTime;
    public float landMovementFactor = 0.1F, jumpMovementFactor = 0.02F, moveForward, moveStrafing;
    public float renderYawOffset, prevRenderYawOffset, limbSwing, limbSwingAmount, prevLimbSwingAmount;
    public boolean isJumping;
    public Path path;

    public EntityLiving(World world) {
        super(world);
        attributeMap.registerAttribute(SharedMonsterAttributes.maxHealth);
        initAttributes();
        health = getMaxHealth();
    }

    protected void initAttributes() {
    }

    public AttributeMap getAttributeMap() {
        return attributeMap;
    }

    public AttributeInstance getEntityAttribute(Attribute attribute) {
        return attributeMap.getAttributeInstance(attribute);
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public void setPathToEntity(Path path) {
        this.path = path;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) getEntityAttribute(SharedMonsterAttributes.maxHealth).getAttributeValue();
    }

    public void heal(float amount) {
        setHealth(health + amount);
    }

    public void setAbsorptionAmount(float amount) {
        absorptionAmount = amount;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (health <= 0.0F) {
            // Dying only counts up here, unlike the game, which removes the entity once this
            // counter reaches 20; this stub never does that.
            deathTime++;
        }
        onLivingUpdate();
    }

    public void onLivingUpdate() {
        if (++livingSoundTime > getTalkInterval() && rand.nextInt(100) == 0) {
            livingSoundTime = 0;
            playSound(getAmbientSound(), getSoundVolume(), getSoundPitch());
        }
        travel(moveStrafing, moveForward);
    }

    /**
     * Turns the input by the yaw and moves over a flat ground at y = 0.
     */
    public void travel(float strafe, float forward) {
        float speed = onGround ? getRidingSpeed() : jumpMovementFactor;
        float sinYaw = MathHelper.sin(rotationYaw * 3.1415927F / 180.0F);
        float cosYaw = MathHelper.cos(rotationYaw * 3.1415927F / 180.0F);
        motionX += (strafe * cosYaw - forward * sinYaw) * speed;
        motionZ += (forward * cosYaw + strafe * sinYaw) * speed;
        setPosition(posX + motionX, Math.max(0.0D, posY + motionY), posZ + motionZ);
        motionY -= 0.08D;
        onGround = posY <= 0.0D;
        if (onGround) {
            motionX = motionY = motionZ = 0.0D;
        } else {
            motionX *= 0.91D;
            motionZ *= 0.91D;
        }
        updateFall();
    }

    public void updateFall() {
        if (posY < prevPosY) {
            fallDistance += (float) (prevPosY - posY);
        }
        if (onGround) {
            if (fallDistance > 0.0F) {
                handleFallDamage(fallDistance);
            }
            fallDistance = 0.0F;
        }
    }

    protected void handleFallDamage(float fallDistance) {
    }

    public float getRidingSpeed() {
        return getAIMoveSpeed();
    }

    public float getAIMoveSpeed() {
        return landMovementFactor;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float damage) {
        // No hurt cooldown and no armour reduction apply here, unlike the game, which ignores most
        // of a hit landing soon after another and lowers damage by armour.
        if (health <= 0.0F) {
            return false;
        }
        float absorbed = Math.min(damage, absorptionAmount);
        absorptionAmount -= absorbed;
        setHealth(health - damage + absorbed);
        playSound(getHurtSound(), getSoundVolume(), getSoundPitch());
        if (health <= 0.0F) {
            playSound(getDeathSound(), getSoundVolume(), getSoundPitch());
            onDeath(source);
        }
        return true;
    }

    public void onDeath(DamageSource source) {
        int item = getDropItem();
        // Exactly one item of the drop id is spawned, unlike the game, which drops a random count.
        if (item != 0) {
            worldObj.spawnEntityInWorld(new EntityItem(worldObj, posX, posY, posZ, new ItemStack(item, 1, 0)));
        }
    }

    protected int getDropItem() {
        return 0;
    }

    protected String getAmbientSound() {
        return null;
    }

    protected String getHurtSound() {
        return null;
    }

    protected String getDeathSound() {
        return null;
    }

    protected float getSoundVolume() {
        return 1.0F;
    }

    protected float getSoundPitch() {
        return (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F;
    }

    public int getTalkInterval() {
        return 80;
    }

    public int getArmorSlots() {
        return 0;
    }

    protected boolean isMovementBlocked() {
        return false;
    }

    protected boolean isAIEnabled() {
        return false;
    }

    /**
     * Saves health and each registered attribute's base value under the attribute's name.
     */
    public void writeEntityToNBT(NBTTagCompound nbt) {
        nbt.setDouble("Health", health);
        for (AttributeInstance instance : attributeMap.getAllAttributes()) {
            nbt.setDouble(instance.attribute.getName(), instance.getBaseValue());
        }
    }

    public void readEntityFromNBT(NBTTagCompound nbt) {
        for (AttributeInstance instance : attributeMap.getAllAttributes()) {
            instance.setBaseValue(nbt.getDouble(instance.attribute.getName()));
        }
        setHealth((float) nbt.getDouble("Health"));
    }
}
