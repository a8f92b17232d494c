/*
 * Models a rideable, tameable horse whose type selects the horse, donkey, mule, zombie or skeleton
 * behaviour for names, sounds, drops, armour, chests and breeding. The synced state lives in data
 * watcher slots: an int of bit flags at 16, the type byte at 19, the variant at 20, the owner name
 * at 21 and the armour type at 22. Plain fields hold the local timers and smoothed animation
 * progress. Player clicks go through processInteract, which feeds, equips, tames or mounts the
 * horse. While a saddled horse is ridden, travel turns rider input and the charged jumpPower from
 * setJumpPower into movement. Per-tick countdowns in onUpdate and onLivingUpdate clear the eating,
 * rearing and open-mouth bits they started, and NBT read/write persists the flags, stats and chest
 * contents.
 */
package unnamed;

import java.util.List;

public class Horse extends AbstractHorse {

    /**
     * Counts ticks while the eating bit is set; onLivingUpdate clears the bit once this passes 50,
     * so a grazing spell lasts 51 ticks.
     */
    private int eatingHaystackTimer;
    private int openMouthTimer;
    /**
     * Set to 1 by startBucking and advanced only on the server in onUpdate; past 20 it resets and
     * ends rearing.
     */
    private int angryTimer;
    /**
     * 0 means idle; once started at 1 it counts up each tick and drops back to 0 after passing 8.
     */
    public int tailWagTimer;
    /**
     * Only counted here, never started: once something sets it above 0, onUpdate spawns client
     * particles on even ticks below 150 and resets it after 300.
     */
    public int heartTimer;
    protected boolean horseJumping;
    /**
     * Checked for null before a bred foal looks for a horse to follow in onLivingUpdate.
     */
    public EntityLiving mate;
    /**
     * Chest storage; written to NBT only when the chest bit is set, and rebuilt by
     * readEntityFromNBT at the size getInventorySize gives for the type.
     */
    public HorseInventory inventory;
    /**
     * Reused as a scratch slot while writeEntityToNBT walks the inventory, so it holds the last
     * stack read.
     */
    public ItemStack currentItem;
    /**
     * A plain field, so it is saved under "HasReproduced" but not synced to clients like the
     * watcher flags.
     */
    private boolean hasReproduced;

    /**
     * Kept between 0 and getMaxTemper by addTemper; setTemper itself does not clamp.
     */
    protected int temper;
    /**
     * Charged jump strength from 0 to 1, set by setJumpPower and consumed by travel on the next
     * tick it can launch.
     */
    protected float jumpPower;
    /**
     * True from a jump charge in setJumpPower until a tick in onUpdate where the horse is not
     * rearing; while set, travel does not freeze the rearing horse in place.
     */
    private boolean jumpPending;
    /**
     * Each progress value eases between 0 and 1 toward its flag, and the prev copy keeps the
     * previous tick's value; updatePassenger reads prevRearingProgress.
     */
    private float eatingProgress;
    private float prevEatingProgress;
    private float rearingProgress;
    private float prevRearingProgress;
    private float mouthProgress;
    private float prevMouthProgress;

    /**
     * Reset to null by clearTextureCache whenever type, variant or armour changes, and on clients
     * whenever the watcher reports a change.
     */
    private String textureCache;

    public static final Attribute jumpStrength = new RangedAttribute("Jump Strength", 0.7, 0.0, 2.0);
    public static final Attribute speed = new RangedAttribute("Speed", 0.9, 0.1, 2.0);

    /**
     * Indexed by armour type 0–4, with 0 meaning no armour and so no texture; armorCodes follows
     * the same indexing.
     */
    private static final String[] armorTextures = new String[] {
        null, "/mob/horse/armor_metal.png", "/mob/horse/armor_gold.png", "/mob/horse/armor_diamond.png", "/mob/horse/armor_chrystal.png"
    };

    private static final String[] armorCodes = new String[] {
        "", "meo", "goo", "dio", "cho"
    };

    /**
     * Armour points per armour type, read by getArmorSlots; diamond, type 3, gives 11.
     */
    private static final int[] armorValues = new int[] {
        0, 5, 7, 11, 13
    };

    /**
     * Seven colours, matching the 0–6 colour that randomizeHorse and createChild put in the
     * variant's low byte.
     */
    private static final String[] horseTextures = new String[] {
        "/mob/horse/horse_white.png", "/mob/horse/horse_creamy.png", "/mob/horse/horse_chestnut.png", "/mob/horse/horse_brown.png",
        "/mob/horse/horse_black.png", "/mob/horse/horse_gray.png", "/mob/horse/horse_darkbrown.png"
    };

    private static final String[] horseCodes = new String[] {
        "hwh", "hcr", "hch", "hbr", "hbl", "hgr", "hdb"
    };

    /**
     * Five marking entries, matching the 0–4 value placed in the variant's second byte; entry 0 is
     * no marking.
     */
    private static final String[] markingTextures = new String[] {
        null, "/mob/horse/mark_white.png", "/mob/horse/mark_whitefield.png", "/mob/horse/mark_whitedots.png", "/mob/horse/mark_blackdots.png"
    };

    private static final String[] markingCodes = new String[] {
        "", "wo_", "wmo", "wdo", "bdo"
    };

    /**
     * Sets size, land speed and water avoidance, and queues the AI tasks; panic and following a
     * parent share priority 1.
     */
    public Horse(World world)
    {
        super(world);
        setSize(1.4F, 1.6F);
        noClip = false;
        setChested(false);
        mate = null;
        landMovementFactor = 0.23F;
        getNavigator().setAvoidsWater(true);
        tasks.addTask(0, new SwimmingAI(this));
        tasks.addTask(1, new PanicAI(this, 1.2D));
        tasks.addTask(1, new FollowParentAI(this, 1.2D));
        tasks.addTask(2, new WanderAI(this, 1.0D));
        tasks.addTask(4, new WatchClosestAI(this, 1.0D));
        tasks.addTask(6, new RandomStrollAI(this, 0.7D));
        tasks.addTask(7, new WatchPlayerAI(this, EntityPlayer.class, 6F));
        tasks.addTask(8, new LookIdleAI(this));
    }

    /**
     * Registers the five watcher slots with their defaults; every getter and setter here reads or
     * writes these slots, so they must exist before any of them run.
     */
    @Override
    protected void entityInit()
    {
        super.entityInit();
        dataWatcher.addObject(16, Integer.valueOf(0));
        dataWatcher.addObject(19, Byte.valueOf((byte)0));
        dataWatcher.addObject(20, Integer.valueOf(0));
        dataWatcher.addObject(21, "");
        dataWatcher.addObject(22, Integer.valueOf(0));
    }

    /**
     * Stored as a byte, so only values that fit a byte keep their meaning; the texture cache is
     * dropped because the look depends on type.
     */
    public void setType(int type)
    {
        dataWatcher.updateObject(19, Byte.valueOf((byte)type));
        clearTextureCache();
    }

    public int getType()
    {
        return dataWatcher.getWatchableObjectByte(19);
    }

    public void setVariant(int variant)
    {
        dataWatcher.updateObject(20, Integer.valueOf(variant));
        clearTextureCache();
    }

    public int getVariant()
    {
        return dataWatcher.getWatchableObjectInt(20);
    }

    /**
     * A custom name tag takes precedence; types 1–4 have their own translated names, and any other
     * type value falls back to the horse name.
     */
    @Override
    public String getName()
    {
        if (hasCustomName())
        {
            return getCustomNameTag();
        }

        switch (getType())
        {
            case 1:
                return I18n.format("entity.donkey.name");
            case 2:
                return I18n.format("entity.mule.name");
            case 3:
                return I18n.format("entity.zombiehorse.name");
            case 4:
                return I18n.format("entity.skeletonhorse.name");
        }
        return I18n.format("entity.horse.name");
    }

    /**
     * mask is a bit value, not a bit position: 2 tame, 4 saddle item, 8 chest, 16 bred, 32 eating
     * haystack, 64 rearing, 128 open mouth. All of them live in the one int at watcher slot 16, so
     * they reach clients together.
     */
    private boolean getFlag(int mask)
    {
        return (dataWatcher.getWatchableObjectInt(16) & mask) != 0;
    }

    /**
     * Read-modify-write of slot 16 that changes only the bits in mask. Example: flags 6 with
     * setFlag(4, false) gives 2.
     */
    private void setFlag(int mask, boolean flag)
    {
        int flags = dataWatcher.getWatchableObjectInt(16);
        if (flag)
        {
            dataWatcher.updateObject(16, Integer.valueOf(flags | mask));
        }
        else
        {
            dataWatcher.updateObject(16, Integer.valueOf(flags & ~mask));
        }
    }

    public boolean isAdult()
    {
        return !isChild();
    }

    public boolean isTame()
    {
        return getFlag(2);
    }

    public boolean canBeRidden()
    {
        return isAdult();
    }

    public void setOwnerName(String ownerName)
    {
        dataWatcher.updateObject(21, ownerName);
    }

    /**
     * Foals have negative growing age, which maps linearly from 0.5 scale at -24000 up toward 1.0
     * as age nears 0; adults are always 1.0.
     */
    public float getAgeScale()
    {
        int age = getGrowingAge();

        // Example: age -12000 gives (-24000 + 12000) / -24000 = 0.5, so 0.5 + 0.25 = 0.75.
        return age >= 0 ? 1.0F : 0.5F + (float)(-24000 - age) / -24000 * 0.5F;
    }

    /**
     * Children scale by age, and anything else is drawn at full size.
     */
    @Override
    public void updateBrightness(boolean child)
    {
        if (child)
        {
            setScale(getAgeScale());
        } else {
            setScale(1.0F);
        }
    }

    public boolean isHorseJumping()
    {
        return horseJumping;
    }

    public void setTame(boolean flag)
    {
        setFlag(2, flag);
    }

    public void setHorseJumping(boolean value) {
        horseJumping = value;
    }

    @Override
    protected boolean isNotTame()
    {
        return !isTame();
    }

    @Override
    public boolean canLeadHorse() {
        return isTame() && super.canLeadHorse();
    }

    public boolean hasChest()
    {
        return getFlag(8);
    }

    public int getArmorType()
    {
        return dataWatcher.getWatchableObjectInt(22);
    }

    public boolean isEatingHaystack()
    {
        return getFlag(32);
    }

    public boolean isRearing()
    {
        return getFlag(64);
    }

    public boolean isBred()
    {
        return getFlag(16);
    }

    public boolean isHasReproduced()
    {
        return hasReproduced;
    }

    public void setArmorType(int armorType)
    {
        dataWatcher.updateObject(22, Integer.valueOf(armorType));
        clearTextureCache();
    }

    public void setBred(boolean flag)
    {
        setFlag(16, flag);
    }

    public void setChested(boolean flag)
    {
        setFlag(8, flag);
    }

    public void setHasReproduced(boolean hasReproduced)
    {
        this.hasReproduced = hasReproduced;
    }

    public void setSaddleItem(boolean flag)
    {
        setFlag(4, flag);
    }

    public int getTemper()
    {
        return temper;
    }

    public void setTemper(int temper)
    {
        this.temper = temper;
    }

    /**
     * Clamps the sum to 0..getMaxTemper and stores it. Example: temper 98 plus 3 gives 100, and 2
     * minus 5 gives 0.
     */
    public int addTemper(int amount)
    {
        int newTemper = getTemper() + amount;
        if (newTemper < 0)
        {
            newTemper = 0;
        }
        else if (newTemper > getMaxTemper())
        {
            newTemper = getMaxTemper();
        }
        setTemper(newTemper);
        return newTemper;
    }

    /**
     * The horse takes no damage from its own rider.
     */
    @Override
    public boolean attackEntityFrom(DamageSource damageSource, float damage)
    {
        Entity entity = damageSource.getEntity();
        if (riddenByEntity != null && entity == riddenByEntity)
        {
            return false;
        }
        // A tameable attacker has its attack target cleared and the hit is ignored; all other
        // sources go to the normal damage handling.
        if (entity instanceof EntityTameable) {
            ((IAttackable) entity).setAttackTarget(null);
            return false;
        } else {
            return super.attackEntityFrom(damageSource, damage);
        }
    }

    @Override
    public int getArmorSlots()
    {
        // Armour type indexes armorValues, so it must stay within 0–4.
        return armorValues[getArmorType()];
    }

    @Override
    public boolean canBeCollidedWith()
    {
        return riddenByEntity == null;
    }

    public boolean playStepSound()
    {
        int x = MathHelper.floor(posX);
        int z = MathHelper.floor(posZ);
        worldObj.getChunkFromBlockCoords(x, z);
        return true;
    }

    /**
     * Runs only on the server. Types 1–3 spawn the matching armour item with a 10-tick pickup
     * delay, type 4 spawns no item, and the armour type is always reset to 0, which also clears
     * the texture cache.
     */
    public void dropArmor()
    {
        if (!worldObj.isRemote)
        {
            int armorType = getArmorType();
            if (armorType != 0)
            {
                worldObj.playSoundAtEntity(this, "armoroff", 1.0F, 1.0F + (rand.nextFloat() - rand.nextFloat()) * 0.2F);
            }
            if (armorType == 1)
            {
                EntityItem itemEntity = new EntityItem(worldObj, posX, posY, posZ, new ItemStack(Items.horseArmorIron, 1));
                itemEntity.delayBeforeCanPickup = 10;
                worldObj.spawnEntityInWorld(itemEntity);
            }
            if (armorType == 2)
            {
                EntityItem itemEntity = new EntityItem(worldObj, posX, posY, posZ, new ItemStack(Items.horseArmorGold, 1));
                itemEntity.delayBeforeCanPickup = 10;
                worldObj.spawnEntityInWorld(itemEntity);
            }
            if (armorType == 3)
            {
                EntityItem itemEntity = new EntityItem(worldObj, posX, posY, posZ, new ItemStack(Items.horseArmorDiamond, 1));
                itemEntity.delayBeforeCanPickup = 10;
                worldObj.spawnEntityInWorld(itemEntity);
            }
            setArmorType(0);
        }
    }

    /**
     * Applies only to donkeys and mules that carry a chest, and only on the server; the chest
     * block pops up with 0.2 upward speed plus small Gaussian jitter, and the chest bit is then
     * cleared.
     */
    public void dropChest()
    {
        if (isDonkey() && hasChest() && !worldObj.isRemote)
        {
            EntityItem itemEntity = new EntityItem(worldObj, posX, posY, posZ, new ItemStack(Block.chest, 1));
            float spread = 0.05F;
            itemEntity.motionX = (float)worldObj.rand.nextGaussian() * spread;
            itemEntity.motionY = (float)worldObj.rand.nextGaussian() * spread + 0.2F;
            itemEntity.motionZ = (float)worldObj.rand.nextGaussian() * spread;
            worldObj.spawnEntityInWorld(itemEntity);

            setChested(false);
        }
    }

    private void playEatSound()
    {
        openMouth();
        worldObj.playSoundAtEntity(this, "eating", 1.0F, 1.0F + (rand.nextFloat() - rand.nextFloat()) * 0.2F);
    }

    /**
     * Falls up to 6 blocks do no harm, since the damage is ceil(distance * 0.5 - 3). Example: 7
     * blocks gives ceil(0.5) = 1, and 10 blocks gives 2.
     */
    @Override
    protected void handleFallDamage(float fallDistance)
    {
        int damage = (int)Math.ceil(fallDistance * 0.5F - 3F);
        if (damage > 0)
        {
            attackEntityFrom(DamageSource.fall, damage);
            // The rider takes the same fall damage as the horse.
            if (riddenByEntity != null && damage > 0)
            {
                riddenByEntity.attackEntityFrom(DamageSource.fall, damage);
            }
            // Samples the block just below the feet to play its step sound quieter and lower
            // pitched; an id of 0 means there is nothing to play.
            int blockId = worldObj.getBlockId(MathHelper.floor(posX), MathHelper.floor(posY - 0.2D - yOffset), MathHelper.floor(posZ));
            if (blockId > 0)
            {
                Block block = Block.blocksList[blockId];
                StepSound step = block.stepSound;
                worldObj.playSoundAtEntity(this, step.getStepSound(), step.getVolume() * 0.5F, step.getPitch() * 0.75F);
            }
        }
    }

    /**
     * Donkeys and mules (types 1 and 2) get 27 slots; every other type gets 9.
     */
    public int getInventorySize()
    {
        int type = getType();
        return type != 1 && type != 2 ? 9 : 27;
    }

    @Override
    public boolean onMount()
    {
        playStepSound();
        return super.onMount();
    }

    /**
     * Returns the nearest horse with the bred bit set within range, compared by squared distance,
     * or null. The value -1 marks that no candidate has been found yet, and the searching entity
     * itself is excluded by the AABB query.
     */
    protected Horse findClosestHorse(Entity entity, double range)
    {
        double dist = -1D;
        Horse horse = null;
        List entities = worldObj.getEntitiesWithinAABBExcludingEntity(entity, entity.boundingBox.expand(range, range, range));
        for (int index = 0; index < entities.size(); index++)
        {
            Entity other = (Entity)entities.get(index);
            if (other instanceof Horse && ((Horse)other).isBred())
            {
                double otherDist = other.getDistanceSq(entity.posX, entity.posY, entity.posZ);
                // A negative range turns off the distance cap; otherwise a candidate must lie
                // strictly inside range.
                if ((range < 0.0D || otherDist < range * range) && (dist == -1D || otherDist < dist))
                {
                    dist = otherDist;
                    horse = (Horse) other;
                }
            }
        }
        return horse;
    }

    public double getJumpStrength()
    {
        return getEntityAttribute(jumpStrength).getAttributeValue();
    }

    public double getMovementSpeed()
    {
        return getEntityAttribute(speed).getAttributeValue();
    }

    /**
     * Opens the mouth for the sound's duration; undead types take precedence, then donkey and mule
     * share donkey sounds.
     */
    @Override
    protected String getDeathSound()
    {
        openMouth();
        if (isUndead())
        {
            return "horsedyingundead";
        }

        int type = getType();
        if (type == 1 || type == 2)
        {
            return "donkeydying";
        } else {
            return "horsedying";
        }
    }

    /**
     * Skeleton horses always drop bone, zombie horses drop rotten flesh except when the 1-in-4
     * roll returns 0 for no drop, and every other type drops leather.
     */
    @Override
    protected int getDropItem()
    {
        int chance = rand.nextInt(4) == 0 ? 1 : 0;
        int type = getType();

        if (type == 4) // skel
        {
            return Items.bone.id;
        }
        if (type == 3) // zomb
        {
            if (chance != 0) return 0;
            return Items.rottenFlesh.id;
        }
        return Items.leather.id;
    }

    /**
     * Besides the sound, a hit makes the horse buck 1 time in 3.
     */
    @Override
    protected String getHurtSound()
    {
        openMouth();
        if (rand.nextInt(3) == 0)
        {
            startBucking();
        }
        if (isUndead())
        {
            return "horsehurtundead";
        }
        int type = getType();
        if (type == 1 || type == 2)
        {
            return "donkeyhurt";
        } else {
            return "horsehurt";
        }
    }

    public boolean hasSaddle()
    {
        return getFlag(4);
    }

    /**
     * Grunting starts bucking 1 time in 10, but not while movement is blocked by eating, rearing
     * or a saddled rider.
     */
    @Override
    protected String getAmbientSound()
    {
        openMouth();
        if (rand.nextInt(10) == 0 && !isMovementBlocked())
        {
            startBucking();
        }
        if (isUndead())
        {
            return "horsegruntundead";
        }
        int type = getType();
        if (type == 1 || type == 2)
        {
            return "donkeygrunt";
        } else {
            return "horsegrunt";
        }
    }

    /**
     * Always bucks; mules and donkeys reuse the donkey hurt sound here.
     */
    protected String getAngrySound()
    {
        openMouth();
        startBucking();
        if (isUndead())
        {
            return "horsemadundead";
        }
        int type = getType();
        if (type == 1 || type == 2)
        {
            return "donkeyhurt";
        } else {
            return "horsemad";
        }
    }

    /**
     * Registers the two horse-only attributes and sets a base max health that randomizeHorse and
     * createChild later overwrite.
     */
    @Override
    protected void initAttributes()
    {
        super.initAttributes();
        getAttributeMap().registerAttribute(jumpStrength);
        getAttributeMap().registerAttribute(speed);
        getAttributeMap().getAttributeInstance(SharedMonsterAttributes.maxHealth).setBaseValue(53D);
    }

    @Override
    public int getTalkInterval()
    {
        return 6;
    }

    public int getMaxTemper()
    {
        return 100;
    }

    @Override
    protected float getSoundVolume()
    {
        return 0.8F;
    }

    @Override
    public int getBreedingCooldown()
    {
        return 400;
    }

    private String[] unusedStrings = new String[3];

    private void clearTextureCache()
    {
        textureCache = null;
    }

    /**
     * Order matters: undead untamed horses refuse; a ridden horse defers to the parent; a held
     * item is tried as armour, then food, then chest, then saddle; if nothing is used, the player
     * mounts. Returning true ends the interaction there.
     */
    @Override
    public boolean processInteract(EntityPlayer player)
    {
        ItemStack heldStack = player.inventory.getCurrentItem();

        if (!isTame() && isUndead())
        {
            return false;
        }
        // With a rider already on, the horse is neither fed nor equipped here.
        if (canBeRidden() && riddenByEntity != null)
        {
            return super.processInteract(player);
        }
        if (heldStack != null)
        {
            boolean itemUsed = false;

            // Only plain horses (type 0) take armour. Types 1–3 match the armour tables and
            // armorValues.
            if (isHorse())
            {
                int armorType = -1;
                if (heldStack.itemID == Items.horseArmorIron.id)
                {
                    armorType = 1;
                }
                else if (heldStack.itemID == Items.horseArmorGold.id)
                {
                    armorType = 2;
                }
                else if (heldStack.itemID == Items.horseArmorDiamond.id)
                {
                    armorType = 3;
                }
                if (armorType >= 0)
                {
                    // An untamed horse rejects armour angrily, and the item is not taken.
                    if (!isTame())
                    {
                        triggerAngrySound();
                        return true;
                    }
                    if (getArmorType() == 0)
                    {
                        playSound("armorput", 1.0F, 1.0F + (rand.nextFloat() - rand.nextFloat()) * 0.2F);
                    }
                    // dropArmor runs before the new type is set, so swapping armour drops the
                    // previous piece instead of losing it.
                    dropArmor();
                    setArmorType(armorType);
                    itemUsed = true;
                }
            }
            // Food counts as used only when it has an effect: healing a hurt horse, growing a
            // foal, raising temper, or putting a tame adult into love with a golden carrot.
            if (!itemUsed && !isUndead())
            {
                float healAmount = 0.0F;
                int growth = 0;
                int temperGain = 0;

                if (heldStack.itemID == Items.wheat.id)
                {
                    healAmount = 2.0F;
                    growth = 60;
                    temperGain = 3;
                }
                else if (heldStack.itemID == Items.apple.id)
                {
                    healAmount = 1.0F;
                    growth = 30;
                    temperGain = 3;
                }
                else if (heldStack.itemID == Items.sugar.id)
                {
                    healAmount = 7.0F;
                    growth = 180;
                    temperGain = 3;
                }
                else if (heldStack.itemID == Block.hayBlock.id)
                {
                    healAmount = 20.0F;
                    growth = 180;
                }
                else if (heldStack.itemID == Items.carrot.id)
                {
                    healAmount = 3.0F;
                    growth = 60;
                    temperGain = 3;
                }
                else if (heldStack.itemID == Items.goldenCarrot.id)
                {
                    healAmount = 10.0F;
                    growth = 240;
                    temperGain = 10;
                    if (isTame() && getGrowingAge() == 0)
                    {
                        itemUsed = true;
                        setInLove();
                    }
                }

                if (getHealth() < getMaxHealth() && healAmount > 0.0F) {
                    heal(healAmount);
                    itemUsed = true;
                }
                if (!isAdult() && growth > 0) {
                    addGrowth(growth);
                    itemUsed = true;
                }
                // Temper rises only if the food already did something, or if the horse is untamed.
                // Example: wheat fed to a tame, full-health adult is not used and falls through to
                // the later checks.
                if (temperGain > 0 && (itemUsed || !isTame())) {
                    itemUsed = true;
                    addTemper(temperGain);
                }
                if (itemUsed) {
                    playEatSound();
                }
            }
            // An untamed horse angrily rejects anything it did not take. Example: a hay block at
            // full health has no temper gain, so it is rejected.
            if (!isTame() && !itemUsed) {
                triggerAngrySound();
                return true;
            }
            // Only a donkey or mule without a chest accepts a chest block.
            if (!itemUsed && isDonkey() && !hasChest() && heldStack.itemID == Block.chest.id) {
                setChested(true);
                playSound("mob.chickenplop", 1.0F, (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F);
                itemUsed = true;
            }
            if (!itemUsed && canBeRidden() && !hasSaddle() && heldStack.itemID == Items.saddle.id) {
                setSaddleItem(true);
                itemUsed = true;
            }
            // Creative players keep the item; otherwise one is consumed and an emptied stack
            // clears the held slot.
            if (itemUsed) {
                if (!player.capabilities.isCreativeMode) {
                    heldStack.stackSize--;
                    if (heldStack.stackSize == 0) {
                        player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
                    }
                }
                return true;
            }
        }
        // Mounting happens only when no item was used, and only for adults.
        if (canBeRidden() && riddenByEntity == null) {
            mountPlayer(player);
            return true;
        } else {
            return super.processInteract(player);
        }
    }

    /**
     * The player is turned to face the way the horse faces, grazing and rearing stop, and the
     * actual mount happens only on the server.
     */
    private void mountPlayer(EntityPlayer player) {
        player.rotationYaw = rotationYaw;
        player.rotationPitch = rotationPitch;
        setEatingHaystack(false);
        setRearing(false);
        if (!worldObj.isRemote) {
            player.mountEntity(this);
        }
    }

    public boolean isHorse() {
        return getType() == 0;
    }

    public boolean isDonkey() {
        int type = getType();
        return type == 2 || type == 1;
    }

    /**
     * A saddled, ridden horse is steered by travel from the rider's input, so AI movement is
     * blocked; otherwise grazing or rearing blocks it.
     */
    @Override
    protected boolean isMovementBlocked() {
        if (riddenByEntity != null && hasSaddle()) {
            return true;
        }
        return (isEatingHaystack() || isRearing());
    }

    public boolean isUndead() {
        int type = getType();
        return type == 3 || type == 4;
    }

    /**
     * Undead types and mules (type 2) cannot breed, which canBreed checks.
     */
    public boolean isNonBreedable() {
        return isUndead() || getType() == 2;
    }

    private void startTailWag() {
        tailWagTimer = 1;
    }

    @Override
    public void onDeath(DamageSource damageSource) {
        super.onDeath(damageSource);
        if (!worldObj.isRemote) {
            dropItems();
        }
    }

    /**
     * Tail wags and zombie-horse breath roll on both sides; healing, grazing and foal following
     * are decided only on the server and reach clients through the flag bits.
     */
    @Override
    public void onLivingUpdate() {
        if (rand.nextInt(200) == 0) {
            startTailWag();
        }
        if (getType() == 3 && isAdult() && rand.nextInt(20) == 0 && worldObj.isRemote) {
            spawnBreathParticles();
        }
        super.onLivingUpdate();
        if (!worldObj.isRemote) {
            // Heals 1 point about once per 300 ticks while not dying.
            if (rand.nextInt(300) == 0 && deathTime == 0) {
                heal(1.0F);
            }
            if (!isEatingHaystack() && riddenByEntity == null && rand.nextInt(300) == 0) {
                setEatingHaystack(true);
            }
            // Pre-increment means the timer ends grazing on the 51st tick of eating.
            if (isEatingHaystack() && ++eatingHaystackTimer > 50) {
                eatingHaystackTimer = 0;
                setEatingHaystack(false);
            }
            // A bred foal with no mate walks toward the nearest bred horse within 16 blocks, but
            // only if that horse is more than 2 blocks away (squared distance over 4).
            if (isBred() && !isAdult() && mate == null && !isEatingHaystack()) {
                Horse horse = findClosestHorse(this, 16D);
                if (horse != null && getDistanceSqToEntity(horse) > 4D) {
                    setPathToEntity(worldObj.getPathToEntity(this, horse, 16.0F, true, false, false, true));
                }
            }
        }
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        // Clients drop the texture cache whenever any watched value changed, since type, variant
        // or armour may have arrived from the server.
        if (worldObj.isRemote && dataWatcher.isDirty()) {
            dataWatcher.clearDirty();
            clearTextureCache();
        }
        // Bit 128 (open mouth) stays on for 30 ticks after openMouth. openMouth runs only on
        // the server, but this countdown runs on both sides.
        if (openMouthTimer > 0 && ++openMouthTimer > 30) {
            openMouthTimer = 0;
            setFlag(128, false);
        }
        // Rearing is ended only by the server, which matches startBucking setting angryTimer only
        // there.
        if (!worldObj.isRemote && angryTimer > 0 && ++angryTimer > 20) {
            angryTimer = 0;
            setRearing(false);
        }
        if (tailWagTimer > 0 && ++tailWagTimer > 8) {
            tailWagTimer = 0;
        }
        if (heartTimer > 0) {
            heartTimer++;
            if (heartTimer < 150 && heartTimer % 2 == 0 && worldObj.isRemote) {
                spawnHeartParticles();
            }
            if (heartTimer > 300) {
                heartTimer = 0;
            }
        }
        // Each step moves 40% of the way to the target plus 0.05, then clamps. Example: starting
        // to eat from 0 gives 0.45, then 0.45 + 0.55 * 0.4 + 0.05 = 0.72.
        prevEatingProgress = eatingProgress;
        if (isEatingHaystack()) {
            eatingProgress += (1.0F - eatingProgress) * 0.4F + 0.05F;
            if (eatingProgress > 1.0F) {
                eatingProgress = 1.0F;
            }
        } else {
            eatingProgress += (0.0F - eatingProgress) * 0.4F - 0.05F;
            if (eatingProgress < 0.0F) {
                eatingProgress = 0.0F;
            }
        }
        // Rearing forces the eating pose back to 0 at once, so the two poses never blend.
        prevRearingProgress = rearingProgress;
        if (isRearing()) {
            eatingProgress = 0.0F;
            prevEatingProgress = 0.0F;
            rearingProgress += (1.0F - rearingProgress) * 0.4F + 0.05F;
            if (rearingProgress > 1.0F) {
                rearingProgress = 1.0F;
            }
        } else {
            jumpPending = false;
            // Settling uses a cubic term, so it eases down slowly near 1. Example: from 1.0, (0.8
            // - 1) * 0.6 - 0.05 = -0.17, giving 0.83.
            rearingProgress += (0.8F * rearingProgress * rearingProgress * rearingProgress - rearingProgress) * 0.6F - 0.05F;
            if (rearingProgress < 0.0F) {
                rearingProgress = 0.0F;
            }
        }
        // The mouth eases faster, at 70% per tick, following flag bit 128 rather than
        // openMouthTimer, so clients animate from the synced bit.
        prevMouthProgress = mouthProgress;
        if (getFlag(128)) {
            mouthProgress += (1.0F - mouthProgress) * 0.7F + 0.05F;
            if (mouthProgress > 1.0F) {
                mouthProgress = 1.0F;
            }
        } else {
            mouthProgress += (0.0F - mouthProgress) * 0.7F - 0.05F;
            if (mouthProgress < 0.0F) {
                mouthProgress = 0.0F;
            }
        }
    }

    private void openMouth() {
        if (!worldObj.isRemote) {
            openMouthTimer = 1;
            setFlag(128, true);
        }
    }

    /**
     * Needs an unmounted, unridden, tame adult of a breedable type with no armour and full health.
     */
    private boolean canBreed()
    {
        return riddenByEntity == null && ridingEntity == null && isTame() && isAdult() && !isNonBreedable() && getArmorType() == 0 && getHealth() >= getMaxHealth();
    }

    public boolean isTameable()
    {
        return true;
    }

    /**
     * On the server a living horse that is tame or bred skips the parent's fall update; clients,
     * untamed unbred horses and dead horses still run it.
     */
    @Override
    public void updateFall()
    {
        if (worldObj.isRemote || (!isTame() && !isBred()) || getHealth() <= 0.0F)
        {
            super.updateFall();
        }
    }

    @Override
    public void setEatingHaystackFlag(boolean flag)
    {
        setFlag(32, flag);
    }

    public void setEatingHaystack(boolean flag)
    {
        setEatingHaystackFlag(flag);
    }

    /**
     * Starting to rear always clears grazing first, so the two pose bits are not set together.
     */
    public void setRearing(boolean flag)
    {
        if (flag)
        {
            setEatingHaystack(false);
        }
        setFlag(64, flag);
    }

    /**
     * Unlike openMouth, this sets the rearing bit 64. angryTimer in onUpdate clears it again.
     */
    private void startBucking() {
        if (!worldObj.isRemote) {
            angryTimer = 1;
            setRearing(true);
        }
    }

    /**
     * Bucking is started twice along this path, because getAngrySound also calls startBucking;
     * that only resets angryTimer to 1 again.
     */
    public void triggerAngrySound() {
        startBucking();
        String sound = getAngrySound();
        if (sound != null) {
            playSound(sound, getSoundVolume(), getSoundPitch());
        }
    }

    /**
     * Drops armour, saddle and, for donkeys and mules, the chest contents followed by the chest
     * itself; each helper returns early on the client.
     */
    public void dropItems() {
        dropArmor();
        dropSaddle(this, worldObj);
        if (isDonkey()) {
            dropChestItems(this, inventory);
            dropChest();
        }
    }

    public void spawnHeartParticles() {
    }

    public void spawnBreathParticles() {}

    private void dropSaddle(Horse horse, World world) {
        if (horse.hasSaddle() && !world.isRemote) {
            EntityItem itemEntity = new EntityItem(world, horse.posX, horse.posY, horse.posZ, new ItemStack(Items.saddle, 1));
            float spread = 0.05F;
            itemEntity.motionX = (float)world.rand.nextGaussian() * spread;
            itemEntity.motionY = (float)world.rand.nextGaussian() * spread + 0.2F;
            itemEntity.motionZ = (float)world.rand.nextGaussian() * spread;
            world.spawnEntityInWorld(itemEntity);

            horse.setSaddleItem(false);
        }
    }

    /**
     * Spills each stack at a random point inside the entity's block, split into piles of 10–30.
     * Example: a 64 stack could become 25, 30 and the remaining 9. The stacks in the inventory are
     * emptied to size 0 in place.
     */
    private void dropChestItems(Entity entity, HorseInventory chest) {
        if (chest == null || worldObj.isRemote) {
            return;
        }
        int minX = MathHelper.floor(entity.posX);
        int minY = MathHelper.floor(entity.boundingBox.minY);
        int minZ = MathHelper.floor(entity.posZ);

        for (int slot = 0; slot < chest.getSizeInventory(); slot++) {
            ItemStack stack = chest.getStackInSlot(slot);
            if (stack == null) {
                continue;
            }

            float x = entity.worldObj.rand.nextFloat() * 0.8F + 0.1F;
            float y = entity.worldObj.rand.nextFloat() * 0.8F + 0.1F;
            float z = entity.worldObj.rand.nextFloat() * 0.8F + 0.1F;
            float spread = 0.05F;

            while (stack.stackSize > 0) {
                int spawnSize = entity.worldObj.rand.nextInt(21) + 10;
                if (spawnSize > stack.stackSize) {
                    spawnSize = stack.stackSize;
                }
                stack.stackSize -= spawnSize;

                EntityItem itemEntity = new EntityItem(entity.worldObj, minX + x, minY + y, minZ + z, new ItemStack(stack.itemID, spawnSize, stack.getItemDamage()));
                if (stack.hasTagCompound()) {
                    // Each pile gets its own copy of the tag so the spawned items do not share one
                    // compound.
                    itemEntity.item.setTagCompound(stack.getTagCompound().copy());
                }
                itemEntity.motionX = (float)entity.worldObj.rand.nextGaussian() * spread;
                itemEntity.motionY = (float)entity.worldObj.rand.nextGaussian() * spread + 0.2F;
                itemEntity.motionZ = (float)entity.worldObj.rand.nextGaussian() * spread;
                entity.worldObj.spawnEntityInWorld(itemEntity);
            }
        }
    }

    public boolean setOwnerAndTame(EntityPlayer player)
    {
        // Writes the player's username to watcher slot 21 through setOwnerName, then sets the tame
        // bit.
        setOwnerName(player.username);
        setTame(true);
        return true;
    }

    /**
     * Without a rider or saddle the horse moves normally with a half-block step. Otherwise the
     * rider's look and movement input drive the horse.
     */
    @Override
    public void travel(float strafe, float forward)
    {
        if (!isTameable() || riddenByEntity == null || !hasSaddle()) {
            stepHeight = 0.5F;
            jumpMovementFactor = 0.02F;
            super.travel(strafe, forward);
            return;
        }

        // The horse takes the rider's yaw and half the rider's pitch, and strafing is halved.
        prevRotationYaw = rotationYaw = riddenByEntity.rotationYaw;
        rotationPitch = riddenByEntity.rotationPitch * 0.5F;
        setRotation(rotationYaw, rotationPitch);
        prevRenderYawOffset = renderYawOffset = rotationYaw;
        strafe = ((EntityLiving) riddenByEntity).moveStrafing * 0.5F;
        forward = ((EntityLiving) riddenByEntity).moveForward;

        // Backing up runs at a quarter of the forward speed.
        if (forward < 0.0F) forward *= 0.25F;

        // A grounded horse that is rearing without a charged or pending jump stands still.
        if (onGround && jumpPower == 0.0F && isRearing() && !jumpPending) {
            strafe = forward = 0.0F;
        }

        // The horseJumping field, not the synced saddle bit, is the in-air latch. It is set when
        // the jump starts and cleared on landing below, so a charged jumpPower fires only once per
        // airtime.
        if (jumpPower > 0.0F && !isHorseJumping()) {
            // Upward speed is jump strength times the charge. Example: strength 0.7 at full charge
            // 1.0 gives 0.7; moving forward also adds 0.4 * charge along the facing direction.
            motionY = getJumpStrength() * jumpPower;
            setHorseJumping(true);
            isJumping = true;
            if (forward > 0.0F) {
                float sinYaw = MathHelper.sin(rotationYaw * 3.1415927F / 180.0F);
                float cosYaw = MathHelper.cos(rotationYaw * 3.1415927F / 180.0F);
                motionX += -0.4F * sinYaw * jumpPower;
                motionZ += 0.4F * cosYaw * jumpPower;
            }
            jumpPower = 0.0F;
        }

        // A ridden horse steps up full blocks, and its air control scales with riding speed.
        stepHeight = 1.0F;
        jumpMovementFactor = getRidingSpeed() * 0.1F;

        // Movement itself is simulated only on the server; clients still run the landing and
        // limb-swing steps below.
        if (!worldObj.isRemote) {
            super.travel(strafe, forward);
        }

        // See if they land.

        if (onGround) {
            jumpPower = 0.0F;
            setHorseJumping(false);
        }

        // Limb swing follows horizontal distance moved this tick, times 4 and capped at 1, eased
        // 40% toward that value.
        prevLimbSwingAmount = limbSwingAmount;
        double deltaX = posX - prevPosX;
        double deltaZ = posZ - prevPosZ;
        float limbSpeed = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ) * 4.0F;

        if (limbSpeed > 1.0F) limbSpeed = 1.0F;

        limbSwingAmount += (limbSpeed - limbSwingAmount) * 0.4F;
        limbSwing += limbSwingAmount;
    }

    /**
     * Speed attribute times 0.25 times the AI move speed. Example: speed 0.9 gives 0.225 times the
     * AI speed.
     */
    @Override
    public float getRidingSpeed()
    {
        return (float)getMovementSpeed() * 0.25F * getAIMoveSpeed();
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound nbt)
    {
        super.writeEntityToNBT(nbt);
        nbt.setBoolean("Saddle", hasSaddle());
        nbt.setBoolean("EatingHaystack", isEatingHaystack());
        nbt.setBoolean("ChestedHorse", hasChest());
        nbt.setBoolean("HasReproduced", isHasReproduced());
        nbt.setBoolean("Bred", isBred());
        nbt.setInteger("ArmorType", getArmorType());
        nbt.setInteger("Type", getType());
        nbt.setInteger("Variant", getVariant());
        nbt.setInteger("Temper", getTemper());
        nbt.setBoolean("Tame", isTame());
        // Items are saved with their slot index, and only when the chest bit is set and an
        // inventory exists.
        if (hasChest() && inventory != null) {
            NBTTagList items = new NBTTagList();
            for (int slot = 0; slot < inventory.getSizeInventory(); slot++) {
                currentItem = inventory.getStackInSlot(slot);
                if (currentItem != null) {
                    NBTTagCompound itemTag = new NBTTagCompound();
                    itemTag.setByte("Slot", (byte) slot);
                    currentItem.writeToNBT(itemTag);
                    items.appendTag(itemTag);
                }
            }

            nbt.setTag("Items", items);
        }
    }

    /**
     * Restores flags and values through the normal setters, so the watcher slots and texture cache
     * update as they would at runtime.
     */
    @Override
    public void readEntityFromNBT(NBTTagCompound nbt)
    {
        super.readEntityFromNBT(nbt);
        setSaddleItem(nbt.getBoolean("Saddle"));
        setEatingHaystack(nbt.getBoolean("EatingHaystack"));
        setBred(nbt.getBoolean("Bred"));
        setChested(nbt.getBoolean("ChestedHorse"));
        setHasReproduced(nbt.getBoolean("HasReproduced"));
        setArmorType(nbt.getInteger("ArmorType"));
        // Type must be restored before the inventory is built below, because getInventorySize
        // chooses 9 or 27 slots from it.
        setType(nbt.getInteger("Type"));
        setVariant(nbt.getInteger("Variant"));
        setTemper(nbt.getInteger("Temper"));
        setTame(nbt.getBoolean("Tame"));
        if (hasChest()) {
            NBTTagList items = nbt.getTagList("Items");
            inventory = new HorseInventory("HorseChest", getInventorySize());
            for (int index = 0; index < items.tagCount(); index++) {
                NBTTagCompound itemTag = (NBTTagCompound) items.tagAt(index);
                // Masking with 0xff reads the slot byte as 0–255; entries beyond the inventory
                // size are skipped.
                int slot = itemTag.getByte("Slot") & 0xff;

                if (slot >= 0 && slot < inventory.getSizeInventory()) {
                    inventory.setInventorySlotContents(slot, ItemStack.loadItemStackFromNBT(itemTag));
                }
            }
        }
    }

    /**
     * Both horses must be the same class and pass canBreed; types must match, or be a horse and
     * donkey pair (0 with 1).
     */
    @Override
    public boolean canMate(AbstractHorse other)
    {
        if (other == this) return false;
        if (other.getClass() != getClass()) return false;

        Horse horse = (Horse) other;

        if (canBreed() && horse.canBreed())
        {
            int type = getType();
            int otherType = horse.getType();

            return type == otherType || (type == 0 && otherType == 1) || (type == 1 && otherType == 0);
        } else {
            return false;
        }
    }

    /**
     * Matching types give a foal of that type, and a horse with a donkey gives a mule (type 2).
     * Only type 0 foals get a variant: colour and markings are inherited or rolled per byte.
     */
    @Override
    public EntityAgeable createChild(EntityAgeable partner)
    {
        Horse other = (Horse) partner;
        Horse child = new Horse(worldObj);
        int type = getType();
        int otherType = other.getType();
        int childType = 0;
        if (type == otherType) {
            childType = type;
        } else if ((type == 0 && otherType == 1) || (type == 1 && otherType == 0)) {
            childType = 2;
        }
        if (childType == 0) {
            // The low byte of the variant holds the coat colour, the second byte the markings.
            int color = 0;
            // Roll 0–8: 0–3 takes this parent's colour, 4–7 the partner's, and 8 a random colour
            // 0–6, so the odds are 4, 4 and 1 in 9.
            int colorRoll = rand.nextInt(9);
            if (colorRoll < 4) {
                color = getVariant() & 0xff;
            } else if (colorRoll < 8) {
                color = other.getVariant() & 0xff;
            } else {
                color = rand.nextInt(7);
            }

            int markings = 0;
            // markingsRoll is 0 to 4, so markings come from this parent 4 times in 5 and from the
            // partner otherwise.
            int markingsRoll = rand.nextInt(5);
            if (markingsRoll < 4) {
                markings = getVariant() & 0xff00;
            } else if (markingsRoll < 8) {
                markings = other.getVariant() & 0xff00;
            } else {
                markings = rand.nextInt(5) << 8 & 0xff00;
            }
            child.setVariant(color | markings);
        }
        child.setType(childType);

        // Each stat is the two parents' base values plus one fresh random roll, times 0.3333,
        // roughly the average of the three. Example: health 20 and 24 with a roll of 18 gives 62 *
        // 0.3333, about 20.7.
        double maxHealth = getEntityAttribute(SharedMonsterAttributes.maxHealth).getBaseValue() + partner.getEntityAttribute(SharedMonsterAttributes.maxHealth).getBaseValue() + randomMaxHealth();
        child.getEntityAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(maxHealth * 0.3333D);

        double jumpStrength = getEntityAttribute(Horse.jumpStrength).getBaseValue() + partner.getEntityAttribute(Horse.jumpStrength).getBaseValue() + randomJumpStrength();
        child.getEntityAttribute(Horse.jumpStrength).setBaseValue(jumpStrength * 0.3333D);

        double speed = getEntityAttribute(Horse.speed).getBaseValue() + partner.getEntityAttribute(Horse.speed).getBaseValue() + randomSpeed();
        child.getEntityAttribute(Horse.speed).setBaseValue(speed * 0.3333D);

        System.out.println("mh: " + getEntityAttribute(SharedMonsterAttributes.maxHealth).getBaseValue() + ", js: " + getEntityAttribute(Horse.jumpStrength).getBaseValue() + ", sp: " + getEntityAttribute(Horse.speed).getBaseValue());

        return child;
    }

    /**
     * One spawn in 10 becomes type 1; the rest become type 0 with colour 0–6 in the low byte and
     * markings 0–4 in the second byte.
     */
    @Override
    public void randomizeHorse() {
        super.randomizeHorse();

        if (rand.nextInt(10) == 0) {
            setType(1);
        } else {
            setType(0);
            setVariant(rand.nextInt(7) | rand.nextInt(5) << 8);
        }
        if (rand.nextInt(5) == 0) {
            // 1 in 5 starts as a foal at age -24000, which getAgeScale maps to half
            // scale.
            setGrowingAge(-24000);
        }

        // Live types get a random max health; type 0 also gets a random speed, while other live
        // types are fixed at 0.7. Types 3 and 4 get fixed health 15 and speed 0.8.
        int type = getType();
        if (type != 4 && type != 3) {
            getEntityAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(randomMaxHealth());
            if (type == 0) {
                getEntityAttribute(speed).setBaseValue(randomSpeed());
            } else {
                getEntityAttribute(speed).setBaseValue(0.7D);
            }
        } else {
            getEntityAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(15D);
            getEntityAttribute(speed).setBaseValue(0.8D);
        }

        // Health is filled to the new maximum only after max health is set, so the horse starts
        // unhurt.
        getEntityAttribute(jumpStrength).setBaseValue(randomJumpStrength());
        setHealth(getMaxHealth());
        setAbsorptionAmount(0.0F);
    }

    @Override
    protected boolean isAIEnabled()
    {
        return true;
    }

    /**
     * Maps a 0–90 charge to a jump power of 0.4–0.8, and any charge of 90 or more gives 1.0.
     * Example: 45 gives 0.4 + 0.2 = 0.6. A negative charge is clamped to 0, giving 0.4 without
     * marking a jump pending or bucking.
     */
    public void setJumpPower(int power)
    {
        if (power < 0)
        {
            power = 0;
        }
        else
        {
            jumpPending = true;
            startBucking();
        }
        if (power >= 90)
        {
            jumpPower = 1.0F;
        }
        else
        {
            jumpPower = 0.4F + 0.4F * power / 90F;
        }
    }

    /**
     * While the rearing pose is above 0, the rider moves backward along the facing, by 0.7 at full
     * rear, and up by 0.15, and turns with the horse's body.
     */
    @Override
    public void updatePassenger()
    {
        super.updatePassenger();
        if (prevRearingProgress > 0.0F)
        {
            float sinYaw = MathHelper.sin(rotationYaw * 3.1415927F / 180.0F);
            float cosYaw = MathHelper.cos(rotationYaw * 3.1415927F / 180.0F);
            float backOffset = 0.7F * prevRearingProgress;
            float liftOffset = 0.15F * prevRearingProgress;
            riddenByEntity.setPosition(posX + backOffset * sinYaw, posY + getMountedYOffset() + riddenByEntity.getYOffset() + liftOffset, posZ - backOffset * cosYaw);

            if (riddenByEntity instanceof EntityLiving)
            {
                ((EntityLiving)riddenByEntity).renderYawOffset = renderYawOffset;
            }
        }
    }

    /**
     * 15 plus two rolls of 0–7 and 0–8, so from 15 to 30, most often near the middle.
     */
    private float randomMaxHealth()
    {
        return 15F + (rand.nextInt(8) + rand.nextInt(9));
    }

    private double randomJumpStrength()
    {
        // About 0.4 plus three rolls of up to 0.2 each, so from about 0.4 to 1.0, centred near
        // 0.7.
        return 0.40000000596046448D + rand.nextDouble() * 0.2D + rand.nextDouble() * 0.2D + rand.nextDouble() * 0.2D;
    }

    private double randomSpeed()
    {
        // About 0.45 plus three rolls of up to 0.3 each, so from about 0.45 to 1.35, centred near
        // 0.9.
        return 0.44999998807907104D + rand.nextDouble() * 0.3D + rand.nextDouble() * 0.3D + rand.nextDouble() * 0.3D;
    }
}
