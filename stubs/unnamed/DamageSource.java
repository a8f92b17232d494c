// Stands in for the game's damage source; it is not the game.
package unnamed;

public class DamageSource {

    public static final DamageSource fall = new DamageSource("fall", null);
    public final String damageType;
    private final Entity entity;

    public DamageSource(String damageType, Entity entity) {
        this.damageType = damageType;
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
