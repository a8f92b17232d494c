// Stands in for the game's block step sound; it is not the game.
package unnamed;

public class StepSound {

    private final String name;
    private final float volume, pitch;

    public StepSound(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public String getStepSound() {
        return "step." + name;
    }

    public float getVolume() {
        return volume;
    }

    public float getPitch() {
        return pitch;
    }
}
