// Does the game's part for the horse: a server world, one player, and the ticks, clicks, damage,
// saving and breeding that the game would hand the horse. It is not the game.
package unnamed;

public class HorseExample {

    /**
     * Runs the steps in a fixed order on one world and one player, and later steps build on
     * earlier ones: the horse tamed and fitted in step 3 is ridden in step 4, saved in step 5 and
     * killed in step 7.
     */
    public static void main(String[] args) {
        World world = new World();
        EntityPlayer player = new EntityPlayer(world, "rider");

        Horse horse = new Horse(world);
        // Seeding rand before randomizeHorse makes anything it draws from rand repeat, so each run
        // prints the same type, coat and stats.
        horse.rand.setSeed(1L);
        horse.randomizeHorse();
        world.spawnEntityInWorld(horse);
        System.out.printf("1. spawned %s: type %d, variant %d, health %.1f, speed %.3f, jump strength %.3f%n", horse.getName(), horse.getType(), horse.getVariant(), horse.getHealth(), horse.getMovementSpeed(), horse.getJumpStrength());

        // Each hold replaces the current slot, so the line printed after the click shows what is
        // left of the three wheat.
        hold(player, new ItemStack(Items.wheat, 3));
        horse.processInteract(player);
        System.out.printf("2. fed wheat while untamed: temper %d, wheat left %s%n", horse.getTemper(), player.inventory.getCurrentItem());
        hold(player, new ItemStack(Items.saddle, 1));
        horse.processInteract(player);
        System.out.printf("   offered a saddle: sound %s, saddle %b, held %s%n", lastSound(world), horse.hasSaddle(), player.inventory.getCurrentItem());

        horse.setOwnerAndTame(player);
        // The saddle refused in step 2 is still held, so this click offers it again, now to a tame
        // horse; after it the armour goes on and the empty hand mounts.
        horse.processInteract(player);
        hold(player, new ItemStack(Items.horseArmorIron, 1));
        horse.processInteract(player);
        hold(player, null);
        horse.processInteract(player);
        // The cast relies on the empty-hand click having mounted the player; with no rider,
        // riddenByEntity is null and this line throws.
        System.out.printf("3. tamed %b, saddle %b, armour value %d, ridden by %s%n", horse.isTame(), horse.hasSaddle(), horse.getArmorSlots(), ((EntityPlayer) horse.riddenByEntity).username);

        // The ridden horse takes its forward input from its rider, so the input is set on the
        // player and not on the horse.
        player.moveForward = 1.0F;
        double startZ = horse.posZ;
        for (int tick = 0; tick < 40; tick++) {
            horse.onUpdate();
        }
        System.out.printf("4. rode forward for 40 ticks: %.2f blocks%n", horse.posZ - startZ);
        // 90 is the power that gives the tests' full jumpPower of 1.0.
        horse.setJumpPower(90);
        double top = 0.0D;
        // A do-while ticks once before it checks onGround; a check first could end the loop before
        // the jump starts, while the horse still stands on the ground.
        do {
            horse.onUpdate();
            top = Math.max(top, horse.posY);
        } while (!horse.onGround);
        System.out.printf("   jumped at full power: %.2f blocks high%n", top);

        NBTTagCompound nbt = new NBTTagCompound();
        horse.writeEntityToNBT(nbt);
        // A new Horse in the same world gets its values only from the saved compound, so the
        // printed line shows what the save carries.
        Horse loaded = new Horse(world);
        loaded.readEntityFromNBT(nbt);
        System.out.printf("5. loaded: type %d, variant %d, temper %d, tame %b, saddle %b, armour type %d%n", loaded.getType(), loaded.getVariant(), loaded.getTemper(), loaded.isTame(), loaded.hasSaddle(), loaded.getArmorType());

        // Seeds 2 and 3 give two different horses one block apart, well inside the 8-block box in
        // which a horse in love looks for a partner.
        Horse sire = tameHorse(world, player, 2L, 10.0D);
        Horse mare = tameHorse(world, player, 3L, 11.0D);
        for (Horse parent : new Horse[] {sire, mare}) {
            // A golden carrot puts each tame adult in love; both must be in love at the same time
            // for either of them to breed.
            hold(player, new ItemStack(Items.goldenCarrot, 1));
            parent.processInteract(player);
        }
        int before = world.loadedEntityList.size();
        // Ticks both parents until the world gains an entity. There is no tick limit, so the loop
        // ends only once one of them breeds, and the foal is read at index before as the first
        // entity added.
        while (world.loadedEntityList.size() == before) {
            sire.onUpdate();
            mare.onUpdate();
        }
        Horse foal = (Horse) world.loadedEntityList.get(before);
        System.out.printf("6. bred a %s: type %d, variant %d, age %d, health %.1f, speed %.3f, jump strength %.3f%n", foal.getName(), foal.getType(), foal.getVariant(), foal.getGrowingAge(), foal.getHealth(), foal.getMovementSpeed(), foal.getJumpStrength());

        before = world.loadedEntityList.size();
        // A 1000-point hit kills the horse; drops reads only the entities added after before,
        // which are what the death spawned.
        horse.attackEntityFrom(new DamageSource("outOfWorld", null), 1000.0F);
        System.out.println("7. killed the first horse, dropped: " + drops(world, before));

        Horse donkey = new Horse(world);
        donkey.setType(1);
        donkey.setOwnerAndTame(player);
        // A tame donkey takes the chest. It is saved and reloaded before slot 0 is filled, so the
        // slots used are those of the loaded horse.
        hold(player, new ItemStack(Block.chest, 1));
        donkey.processInteract(player);
        nbt = new NBTTagCompound();
        donkey.writeEntityToNBT(nbt);
        donkey = new Horse(world);
        donkey.readEntityFromNBT(nbt);
        donkey.inventory.setInventorySlotContents(0, new ItemStack(Items.wheat, 64));
        System.out.printf("8. %s with a chest %b of %d slots%n", donkey.getName(), donkey.hasChest(), donkey.inventory.getSizeInventory());
        before = world.loadedEntityList.size();
        donkey.attackEntityFrom(new DamageSource("outOfWorld", null), 1000.0F);
        System.out.println("   killed it, dropped: " + drops(world, before));
    }

    /**
     * Writes the stack into the current slot, replacing what was there; null leaves the hand
     * empty.
     */
    private static void hold(EntityPlayer player, ItemStack stack) {
        player.inventory.setInventorySlotContents(player.inventory.currentItem, stack);
    }

    private static String lastSound(World world) {
        return world.sounds.get(world.sounds.size() - 1);
    }

    /**
     * Growing age 0 makes the horse an adult whatever randomizeHorse set, since only adults breed;
     * the seed and x keep the two parents different and apart.
     */
    private static Horse tameHorse(World world, EntityPlayer player, long seed, double x) {
        Horse horse = new Horse(world);
        horse.rand.setSeed(seed);
        horse.randomizeHorse();
        horse.setGrowingAge(0);
        horse.setPosition(x, 0.0D, 0.0D);
        horse.setOwnerAndTame(player);
        world.spawnEntityInWorld(horse);
        return horse;
    }

    /**
     * Joins, with commas, the items of the entities from index from onward; each of them must be
     * an EntityItem, or the cast throws.
     */
    private static String drops(World world, int from) {
        StringBuilder drops = new StringBuilder();
        for (Entity entity : world.loadedEntityList.subList(from, world.loadedEntityList.size())) {
            drops.append(drops.length() == 0 ? "" : ", ").append(((EntityItem) entity).item);
        }
        return drops.toString();
    }
}
