/*
 * Tests the horse through the calls the game would make: clicks through processInteract with a
 * stack put in the player's current slot, ticks through onUpdate, damage through attackEntityFrom,
 * and saving through writeEntityToNBT and readEntityFromNBT. JUnit makes a new instance for each
 * test, so each test starts from a fresh world and player. Horses built by horse() are spawned
 * into that world. drops(), the breeding test and the path test find entities through its loaded
 * list, read in spawn order. Random seeds are fixed so the random parts give the same result on
 * each run.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class HorseTest {

    private final World world = new World();
    private final EntityPlayer player = new EntityPlayer(world, "rider");

    /**
     * Sets type and tame directly and skips randomizeHorse; seed 0 fixes whatever the horse later
     * draws from rand, such as a zombie horse's drop.
     */
    private Horse horse(int type, boolean tame) {
        Horse horse = new Horse(world);
        horse.rand.setSeed(0L);
        horse.setType(type);
        horse.setTame(tame);
        world.spawnEntityInWorld(horse);
        return horse;
    }

    /**
     * The stack replaces whatever was in the hand slot, so passing held() offers what is left of
     * the previous stack; the result is true when the horse used the click.
     */
    private boolean click(Horse horse, ItemStack stack) {
        player.inventory.setInventorySlotContents(player.inventory.currentItem, stack);
        return horse.processInteract(player);
    }

    private ItemStack held() {
        return player.inventory.getCurrentItem();
    }

    private void tick(Horse horse, int ticks) {
        for (int i = 0; i < ticks; i++) {
            horse.onUpdate();
        }
    }

    /**
     * Scans the whole world, so items dropped earlier in the same test count too; the death test
     * clears the list before its second kill for this reason.
     */
    private List<ItemStack> drops() {
        List<ItemStack> drops = new ArrayList<>();
        for (Entity entity : world.loadedEntityList) {
            if (entity instanceof EntityItem) {
                drops.add(((EntityItem) entity).item);
            }
        }
        return drops;
    }

    private String lastSound() {
        return world.sounds.get(world.sounds.size() - 1);
    }

    @Test
    void spawnGivesATypeCoatAndStatsInRangeAtFullHealth() {
        // Forty seeds reach both spawned types. For type 0 the low byte of variant is the coat
        // colour, up to 6, and the byte above it the markings, up to 4: variant 258 is colour 2
        // with markings 1.
        for (long seed = 0; seed < 40; seed++) {
            Horse horse = new Horse(world);
            horse.rand.setSeed(seed);
            horse.randomizeHorse();
            int variant = horse.getVariant();
            if (horse.getType() == 0) {
                assertTrue((variant & 0xff) <= 6 && (variant >> 8) <= 4, "variant " + variant);
                assertTrue(horse.getMovementSpeed() >= 0.45D && horse.getMovementSpeed() < 1.35D);
            } else {
                // Any other spawned type must be 1, with variant 0 and a fixed speed of 0.7.
                assertEquals(1, horse.getType());
                assertEquals(0, variant);
                assertEquals(0.7D, horse.getMovementSpeed());
            }
            assertTrue(horse.getMaxHealth() >= 15.0F && horse.getMaxHealth() <= 30.0F);
            assertTrue(horse.getJumpStrength() >= 0.4D && horse.getJumpStrength() < 1.0D);
            assertEquals(horse.getMaxHealth(), horse.getHealth());
            // One point of damage leaving exactly max minus 1 shows that the horse spawned at full
            // health and took the hit unchanged.
            horse.attackEntityFrom(new DamageSource("generic", null), 1.0F);
            assertEquals(horse.getMaxHealth() - 1.0F, horse.getHealth());
        }
    }

    @Test
    void nameIsTheCustomNameOrTheTypesTranslation() {
        Horse horse = horse(0, false);
        // The array index is the type number, 0 to 4.
        String[] names = {"Horse", "Donkey", "Mule", "Zombie Horse", "Skeleton Horse"};
        for (int type = 0; type < names.length; type++) {
            horse.setType(type);
            assertEquals(names[type], horse.getName());
        }
        horse.setCustomNameTag("Bolt");
        assertEquals("Bolt", horse.getName());
    }

    @Test
    void feedingHealsGrowsAndKeepsTemperWithinBounds() {
        Horse horse = horse(0, false);
        horse.setHealth(10.0F);
        // One wheat from a stack of two: health goes from 10 to 12, temper from 0 to 3, and one
        // wheat stays in hand.
        assertTrue(click(horse, new ItemStack(Items.wheat, 2)));
        assertEquals(12.0F, horse.getHealth());
        assertEquals(3, horse.getTemper());
        assertEquals(1, held().stackSize);
        // Temper is capped at 100, so 99 + 3 gives 100; addTemper(-200) stops at 0 and returns the
        // new value.
        horse.setTemper(99);
        click(horse, held());
        assertEquals(100, horse.getTemper());
        assertNull(held(), "an emptied stack clears the hand slot");
        assertEquals(0, horse.addTemper(-200));

        // In creative mode the wheat is fed but not taken, so the stack stays at 1.
        player.capabilities.isCreativeMode = true;
        click(horse, new ItemStack(Items.wheat, 1));
        assertEquals(1, held().stackSize);
        player.capabilities.isCreativeMode = false;

        Horse foal = horse(0, false);
        foal.setGrowingAge(-24000);
        // A foal ages 60 ticks per wheat: -24000 + 60 = -23940.
        click(foal, new ItemStack(Items.wheat, 1));
        assertEquals(-23940, foal.getGrowingAge());
    }

    @Test
    void aGoldenCarrotPutsATameAdultInLoveAndAFullTameAdultKeepsOtherFood() {
        Horse horse = horse(0, true);
        assertTrue(click(horse, new ItemStack(Items.goldenCarrot, 1)));
        assertTrue(horse.inLove > 0);
        // A tame adult at full health does not take wheat, so all five stay in hand.
        click(horse, new ItemStack(Items.wheat, 5));
        assertEquals(5, held().stackSize);
    }

    @Test
    void anUntamedHorseRefusesArmourAndSaddlesAndUntamedUndeadIgnoreClicks() {
        // On an untamed horse a click with armour or a saddle still counts as used: it plays
        // horsemad and makes the horse rear, but the item stays in hand and nothing is fitted.
        for (Item item : new Item[] {Items.horseArmorIron, Items.saddle}) {
            Horse horse = horse(0, false);
            assertTrue(click(horse, new ItemStack(item, 1)));
            assertEquals("horsemad", lastSound());
            assertTrue(horse.isRearing());
            assertEquals(1, held().stackSize);
            assertEquals(0, horse.getArmorType());
            assertFalse(horse.hasSaddle());
        }
        // An untamed zombie horse (type 3) ignores both food and an empty hand: the click is not
        // used, health stays at 5 and no one mounts.
        Horse zombie = horse(3, false);
        zombie.setHealth(5.0F);
        assertFalse(click(zombie, new ItemStack(Items.wheat, 1)));
        assertFalse(click(zombie, null));
        assertEquals(5.0F, zombie.getHealth());
        assertNull(zombie.riddenByEntity);
    }

    @Test
    void tamingStoresTheOwnersNameAndTheTameBit() {
        Horse horse = horse(0, false);
        assertTrue(horse.setOwnerAndTame(player));
        // Watcher slot 21 holds the owner's name as a string.
        assertEquals("rider", horse.dataWatcher.getWatchableObjectString(21));
        assertTrue(horse.isTame());
    }

    @Test
    void aTameHorseWearsArmourAndASwapDropsTheOldPiece() {
        Horse horse = horse(0, true);
        assertEquals(0, horse.getArmorSlots());
        Item[] armour = {Items.horseArmorIron, Items.horseArmorGold, Items.horseArmorDiamond};
        // Iron, gold and diamond give 5, 7 and 11. Each new piece drops the one worn before, so
        // after three clicks the drops are iron then gold, and diamond stays on.
        int[] values = {5, 7, 11};
        for (int i = 0; i < armour.length; i++) {
            assertTrue(click(horse, new ItemStack(armour[i], 1)));
            assertEquals(values[i], horse.getArmorSlots());
        }
        assertEquals(List.of(Items.horseArmorIron.id, Items.horseArmorGold.id), drops().stream().map(stack -> stack.itemID).toList());

        Horse donkey = horse(1, true);
        // A donkey takes no armour, and the piece stays in hand.
        click(donkey, new ItemStack(Items.horseArmorIron, 1));
        assertEquals(0, donkey.getArmorType());
        assertEquals(1, held().stackSize);
    }

    @Test
    void donkeysAndMulesTakeOneChestAndCarryMore() {
        Horse donkey = horse(1, true);
        // From a stack of two chests the first click takes one; the second finds a chest already
        // on and leaves 1 in hand.
        assertTrue(click(donkey, new ItemStack(Block.chest, 2)));
        assertTrue(donkey.hasChest());
        click(donkey, held());
        assertEquals(1, held().stackSize);
        Horse horse = horse(0, true);
        click(horse, new ItemStack(Block.chest, 1));
        assertFalse(horse.hasChest());

        // Donkeys (type 1) and mules (type 2) report 27 inventory slots, a plain horse 9.
        assertEquals(27, donkey.getInventorySize());
        assertEquals(27, horse(2, true).getInventorySize());
        assertEquals(9, horse.getInventorySize());
    }

    @Test
    void aSaddleIsFittedAndAnEmptyHandMountsAnAdultOnly() {
        Horse horse = horse(0, true);
        // Fitting the saddle uses it up and leaves the hand empty.
        assertTrue(click(horse, new ItemStack(Items.saddle, 1)));
        assertTrue(horse.hasSaddle());
        assertNull(held());
        // An empty hand then mounts: both links are set, and the ridden horse no longer collides.
        assertTrue(click(horse, null));
        assertSame(player, horse.riddenByEntity);
        assertSame(horse, player.ridingEntity);
        assertFalse(horse.canBeCollidedWith());

        EntityPlayer other = new EntityPlayer(world, "other");
        other.inventory.setInventorySlotContents(0, new ItemStack(Items.wheat, 1));
        // A second player's click on a ridden horse is not used, and that player keeps the wheat.
        assertFalse(horse.processInteract(other), "a click on a ridden horse is passed on");
        assertEquals(1, other.inventory.getCurrentItem().stackSize);

        Horse foal = horse(0, true);
        // A negative growing age makes a foal, which cannot be mounted.
        foal.setGrowingAge(-100);
        assertFalse(click(foal, null));
        assertNull(foal.riddenByEntity);
    }

    /**
     * Saddled, tame and mounted, then ticked once, so each test starts from a horse that has
     * already been updated with its rider.
     */
    private Horse riddenHorse() {
        Horse horse = horse(0, true);
        horse.setSaddleItem(true);
        player.mountEntity(horse);
        tick(horse, 1);
        return horse;
    }

    @Test
    void aRiddenHorseFollowsItsRiderAndBacksUpAtAQuarter() {
        Horse horse = riddenHorse();
        // At yaw 90, forward motion goes toward −x, so forward is x minus the new posX and must
        // equal getRidingSpeed. Backing up moves the other way at a quarter of that: if forward is
        // 0.2, the backward step is 0.05 toward +x.
        player.rotationYaw = 90.0F;
        player.moveForward = 1.0F;
        double x = horse.posX;
        tick(horse, 1);
        assertEquals(90.0F, horse.rotationYaw);
        assertEquals(0.0F, horse.yOffset);
        double forward = x - horse.posX;
        assertEquals(horse.getRidingSpeed(), forward, 1e-6);
        player.moveForward = -1.0F;
        x = horse.posX;
        tick(horse, 1);
        assertEquals(-0.25D * forward, x - horse.posX, 1e-6);
    }

    @Test
    void aJumpLiftsByStrengthTimesPowerAndLandingClearsIt() {
        Horse horse = riddenHorse();
        // 45 gives a jumpPower of 0.6, and 200 is held at 1.0.
        horse.setJumpPower(45);
        assertEquals(0.6F, horse.jumpPower, 1e-6F);
        horse.setJumpPower(200);
        assertEquals(1.0F, horse.jumpPower);
        horse.setJumpPower(90);
        // The first tick lifts the horse from y 0 by jump strength times power; since posY must
        // then equal the strength, power 90 must give 1.0.
        tick(horse, 1);
        assertEquals(horse.getJumpStrength(), horse.posY, 1e-6);
        assertTrue(horse.isHorseJumping());
        // Ticks until landing, after which the jump flag and the stored power are both cleared.
        while (!horse.onGround) {
            tick(horse, 1);
        }
        assertFalse(horse.isHorseJumping());
        assertEquals(0.0F, horse.jumpPower);
    }

    @Test
    void theRiderAndTameablesDoNoHarmAndFallsHurtHorseAndRider() {
        Horse horse = horse(0, true);
        player.mountEntity(horse);
        float full = horse.getHealth();
        // Hits from the horse's own rider and from a tameable are refused, and the tameable gives
        // up the horse as its target.
        assertFalse(horse.attackEntityFrom(new DamageSource("player", player), 5.0F));
        EntityTameable wolf = new EntityTameable(world);
        wolf.setAttackTarget(horse);
        assertFalse(horse.attackEntityFrom(new DamageSource("mob", wolf), 5.0F));
        assertNull(wolf.attackTarget);
        // A fall of 6 does no harm; a fall of 10 takes 2 from the horse, leaves the rider at 18
        // and plays the ground's step sound.
        horse.handleFallDamage(6.0F);
        assertEquals(full, horse.getHealth());
        horse.handleFallDamage(10.0F);
        assertEquals(full - 2.0F, horse.getHealth());
        assertEquals(18.0F, player.getHealth());
        assertEquals("step.grass", lastSound());
    }

    @Test
    void onlyAnUntameHorseTakesFallDamageOnTheServer() {
        Horse tame = horse(0, true);
        Horse wild = horse(0, false);
        for (Horse horse : new Horse[] {tame, wild}) {
            // The two fall from y 9 at x 0 and x 10, so they stay apart; the tame one lands unhurt
            // and the wild one loses 2.
            horse.setPosition(horse == tame ? 0.0D : 10.0D, 9.0D, 0.0D);
            while (horse.posY > 0.0D) {
                tick(horse, 1);
            }
        }
        assertEquals(tame.getMaxHealth(), tame.getHealth());
        assertEquals(wild.getMaxHealth() - 2.0F, wild.getHealth());
    }

    @Test
    void deathDropsByTypeAndSpillsEverythingItCarries() {
        // Type 4 drops bone. Type 3 rolls each time between nothing (id 0) and rotten flesh, and
        // 40 rolls with seed 0 must show both.
        assertEquals(Items.bone.id, horse(4, false).getDropItem());
        Horse zombie = horse(3, false);
        Set<Integer> zombieDrops = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            zombieDrops.add(zombie.getDropItem());
        }
        assertEquals(Set.of(0, Items.rottenFlesh.id), zombieDrops);

        // A tame horse with a saddle and iron armour spills leather, the armour and the saddle, in
        // that order.
        Horse horse = horse(0, true);
        horse.setSaddleItem(true);
        horse.setArmorType(1);
        horse.attackEntityFrom(new DamageSource("generic", null), 1000.0F);
        assertEquals("[1 leather, 1 iron horse armour, 1 saddle]", drops().toString());

        // Cleared so that the donkey's drops are not mixed with the horse's.
        world.loadedEntityList.clear();
        Horse donkey = horse(1, true);
        donkey.setChested(true);
        // The 27-slot chest is set directly; 64 tagged wheat in slot 3 checks that a spilled stack
        // is split and keeps its tag.
        donkey.inventory = new HorseInventory("HorseChest", 27);
        ItemStack wheat = new ItemStack(Items.wheat, 64);
        wheat.setTagCompound(new NBTTagCompound());
        wheat.getTagCompound().setInteger("Marked", 1);
        donkey.inventory.setInventorySlotContents(3, wheat);
        donkey.attackEntityFrom(new DamageSource("generic", null), 1000.0F);
        List<ItemStack> drops = drops();
        assertEquals(Items.leather.id, drops.get(0).itemID);
        assertEquals(Block.chest.id, drops.get(drops.size() - 1).itemID);
        List<ItemStack> piles = drops.subList(1, drops.size() - 1);
        int total = 0;
        // Between the leather first and the chest last, the wheat comes out in piles of at most 30
        // and at least 10, except the last, such as 25, 30 and 9, which sum to 64. Each pile keeps
        // the tag, and after death the chest flag is off.
        for (int i = 0; i < piles.size(); i++) {
            int size = piles.get(i).stackSize;
            assertTrue(size <= 30 && (size >= 10 || i == piles.size() - 1), "pile of " + size);
            total += size;
            assertEquals(1, piles.get(i).getTagCompound().getInteger("Marked"));
        }
        assertEquals(64, total);
        assertFalse(donkey.hasChest());
    }

    @Test
    void aSavedHorseLoadsWithItsValuesAndChestItems() {
        Horse donkey = horse(1, true);
        donkey.setChested(true);
        donkey.setSaddleItem(true);
        donkey.setBred(true);
        donkey.setHasReproduced(true);
        donkey.setEatingHaystack(true);
        donkey.setArmorType(2);
        donkey.setVariant(3);
        donkey.setTemper(42);
        donkey.setGrowingAge(-500);
        donkey.getEntityAttribute(Horse.speed).setBaseValue(0.8D);
        donkey.getEntityAttribute(Horse.jumpStrength).setBaseValue(0.5D);
        donkey.setHealth(30.0F);
        donkey.inventory = new HorseInventory("HorseChest", 27);
        // Apples with damage 2 in the last slot, 26, check that slot, size and damage all survive
        // the save.
        donkey.inventory.setInventorySlotContents(26, new ItemStack(Items.apple.id, 5, 2));
        NBTTagCompound nbt = new NBTTagCompound();
        donkey.writeEntityToNBT(nbt);
        // Two extra entries are added to the saved list: slot 27, one past a 27-slot chest, and
        // (byte) 200, which Java stores as -56. Loading must not put either of them in slots 0–25,
        // which stay empty.
        for (byte slot : new byte[] {27, (byte) 200}) {
            NBTTagCompound item = new ItemStack(Items.sugar, 1).writeToNBT(new NBTTagCompound());
            item.setByte("Slot", slot);
            nbt.getTagList("Items").appendTag(item);
        }

        Horse loaded = new Horse(world);
        loaded.readEntityFromNBT(nbt);
        assertTrue(loaded.hasChest() && loaded.hasSaddle() && loaded.isBred() && loaded.isHasReproduced() && loaded.isEatingHaystack() && loaded.isTame());
        assertEquals(List.of(1, 3, 2, 42, -500), List.of(loaded.getType(), loaded.getVariant(), loaded.getArmorType(), loaded.getTemper(), loaded.getGrowingAge()));
        assertEquals(List.of(0.8D, 0.5D, 30.0F), List.of(loaded.getMovementSpeed(), loaded.getJumpStrength(), loaded.getHealth()));
        ItemStack apples = loaded.inventory.getStackInSlot(26);
        assertEquals(List.of(Items.apple.id, 5, 2), List.of(apples.itemID, apples.stackSize, apples.getItemDamage()));
        for (int slot = 0; slot < 26; slot++) {
            assertNull(loaded.inventory.getStackInSlot(slot));
        }
    }

    @Test
    void onlyTameAdultsAtFullHealthOfAMatchingKindMate() {
        Horse horse = horse(0, true);
        Horse other = horse(0, true);
        // A tame adult horse may mate with another horse or with a donkey, but not with itself, an
        // anonymous Horse subclass, a mule (2), a zombie horse (3), an untamed horse, one wearing
        // armour, one below full health or a foal.
        assertTrue(horse.canMate(other));
        assertTrue(horse.canMate(horse(1, true)));
        assertFalse(horse.canMate(horse));
        assertFalse(horse.canMate(new Horse(world) { }));
        assertFalse(horse.canMate(horse(2, true)));
        assertFalse(horse.canMate(horse(3, true)));
        assertFalse(horse.canMate(horse(0, false)));
        other.setArmorType(1);
        assertFalse(horse.canMate(other));
        other.setArmorType(0);
        other.setHealth(1.0F);
        assertFalse(horse.canMate(other));
        // heal(100) restores full health before the foal case, so only the age of -1 rules it out.
        other.heal(100.0F);
        other.setGrowingAge(-1);
        assertFalse(horse.canMate(other));
    }

    @Test
    void aChildIsAMuleOrTakesAParentsLooksAndTheMeanOfTheStats() {
        Horse sire = horse(0, true);
        Horse dam = horse(0, true);
        // A horse and a donkey give a mule (type 2).
        assertEquals(2, ((Horse) sire.createChild(horse(1, true))).getType());
        // The markings sit in the byte above the colour: 2 | 1 << 8 is colour 2 with markings 1
        // (258), and 5 | 3 << 8 is colour 5 with markings 3 (773).
        sire.setVariant(2 | 1 << 8);
        dam.setVariant(5 | 3 << 8);
        sire.getEntityAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(20.0D);
        dam.getEntityAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(30.0D);
        // Over 20 seeds the child must keep one parent's markings, 1 or 3. Its max health is a
        // third of both parents' 20 + 30 plus a fresh roll of 15–30, taken with the factor 0.3333:
        // from 65 × 0.3333 ≈ 21.66 up to 80 × 0.3333 ≈ 26.66.
        for (long seed = 0; seed < 20; seed++) {
            sire.rand.setSeed(seed);
            Horse child = (Horse) sire.createChild(dam);
            assertEquals(0, child.getType());
            assertTrue((child.getVariant() & 0xff) <= 6);
            int markings = child.getVariant() >> 8;
            assertTrue(markings == 1 || markings == 3, "markings " + markings);
            double health = child.getEntityAttribute(SharedMonsterAttributes.maxHealth).getBaseValue();
            assertTrue(health >= 65.0D * 0.3333D && health <= 80.0D * 0.3333D, "health " + health);
        }
    }

    @Test
    void twoHorsesInLoveSideBySideGetABredFoal() {
        Horse sire = horse(0, true);
        Horse dam = horse(0, true);
        // Two blocks apart, well inside the 8-block search box.
        dam.setPosition(2.0D, 0.0D, 0.0D);
        click(sire, new ItemStack(Items.goldenCarrot, 1));
        click(dam, new ItemStack(Items.goldenCarrot, 1));
        // One tick of the sire is enough: it finds the dam in love and breeds at once, so the foal
        // is the third entity, at index 2. Both parents then get a growing age of 400 and are no
        // longer in love.
        tick(sire, 1);
        Horse foal = (Horse) world.loadedEntityList.get(2);
        assertTrue(foal.isChild() && foal.isBred() && sire.isBred() && dam.isBred());
        assertEquals(foal.getMaxHealth(), foal.getHealth());
        assertEquals(List.of(400, 400), List.of(sire.getGrowingAge(), dam.getGrowingAge()));
        assertTrue(sire.inLove == 0 && dam.inLove == 0);
    }

    @Test
    void mouthBuckingAndGrazingEndOnTicks() {
        Horse horse = horse(0, false);
        // Rearing from the angry sound lasts 20 ticks: it is still on after 19 and off after 20.
        // Bit 128 of watcher slot 16 clears 10 ticks later, at tick 30.
        horse.triggerAngrySound();
        tick(horse, 19);
        assertTrue(horse.isRearing());
        tick(horse, 1);
        assertFalse(horse.isRearing());
        tick(horse, 9);
        assertNotEquals(0, horse.dataWatcher.getWatchableObjectInt(16) & 128);
        tick(horse, 1);
        assertEquals(0, horse.dataWatcher.getWatchableObjectInt(16) & 128);
        // Eating a haystack lasts 50 ticks and ends on the 51st.
        horse.setEatingHaystack(true);
        tick(horse, 50);
        assertTrue(horse.isEatingHaystack());
        tick(horse, 1);
        assertFalse(horse.isEatingHaystack());
        // Over 1500 idle ticks a hurt horse regains some health.
        horse.setHealth(10.0F);
        tick(horse, 1500);
        assertTrue(horse.getHealth() > 10.0F);
    }

    @Test
    void aBredFoalPathsToTheNearestBredHorseInRange() {
        // A bred foal looks for a bred horse. One at 20 blocks is out of range and leaves the path
        // null. One at 10 is in range, but the bred one at 5 is nearer and is chosen. The unbred
        // horse at 3 is nearer still but is ignored.
        Horse foal = horse(0, false);
        foal.setGrowingAge(-24000);
        foal.setBred(true);
        Horse far = horse(0, false);
        far.setBred(true);
        far.setPosition(20.0D, 0.0D, 0.0D);
        tick(foal, 1);
        assertNull(foal.path);
        far.setPosition(10.0D, 0.0D, 0.0D);
        Horse near = horse(0, false);
        near.setBred(true);
        near.setPosition(5.0D, 0.0D, 0.0D);
        horse(0, false).setPosition(3.0D, 0.0D, 0.0D);
        tick(foal, 1);
        assertSame(near, foal.path.target);
    }

    @Test
    void aFoalIsScaledByAgeAndAnAdultIsFullSize() {
        Horse foal = horse(0, false);
        // An age of -12000, half of the starting -24000, gives a scale of 0.75; an adult at age 0
        // is at 1.0.
        foal.setGrowingAge(-12000);
        tick(foal, 1);
        assertEquals(0.75F, foal.scale, 1e-3F);
        Horse adult = horse(0, false);
        tick(adult, 1);
        assertEquals(1.0F, adult.scale);
    }

    @Test
    void onlyATameHorseCanBeLed() {
        assertFalse(horse(0, false).canLeadHorse());
        assertTrue(horse(0, true).canLeadHorse());
    }
}
