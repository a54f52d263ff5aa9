// Stand-in for Forge's config spec, read from a night-config config; a bad or missing value gives the default.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;

public record ForgeConfigSpec(Config config) {
    public void setConfig(Config loaded) {
        config.clear();
        config.putAll(loaded);
    }

    public static final class Builder {
        private final Config config = Config.inMemory();

        /**
         * Forge attaches these lines to the next defined value; this stub drops them.
         */
        public Builder comment(String... lines) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(config, path, defaultValue);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new IntValue(config, path, defaultValue, min, max);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(config);
        }
    }

    public record BooleanValue(Config config, String path, boolean defaultValue) {
        public Boolean get() {
            return config.get(path) instanceof Boolean value ? value : defaultValue;
        }
    }

    public record IntValue(Config config, String path, int defaultValue, int min, int max) {
        public Integer get() {
            return config.get(path) instanceof Integer value && value >= min && value <= max ? value : defaultValue;
        }
    }
}
