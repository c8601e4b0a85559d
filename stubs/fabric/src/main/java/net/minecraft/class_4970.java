// Stand-in for Minecraft's abstract block (class_4970) and its settings (class_2251), kept so they can be read back.
package net.minecraft;

public class class_4970 {
    public final class_2251 settings;

    public class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public static class class_2251 {
        public final class_3614 material;
        public float hardness;
        public float resistance;
        public class_2498 sounds;

        private class_2251(class_3614 material) {
            this.material = material;
        }

        public static class_2251 method_9637(class_3614 material) {
            return new class_2251(material);
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            // The game clamps a negative resistance to zero, but this stub keeps it as given.
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            this.sounds = sounds;
            return this;
        }
    }
}
