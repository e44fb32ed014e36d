// Stand-in for Forge's config spec (Forge 47): no config file is read, so every value is its default.
package net.minecraftforge.common;

public class ForgeConfigSpec {
	private ForgeConfigSpec() {
	}

	public static class Builder {
		public Builder comment(String... comment) {
			return this;
		}

		public Builder push(String path) {
			return this;
		}

		public Builder pop() {
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return new ConfigValue<>(defaultValue);
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec();
		}
	}

	public static class ConfigValue<T> {
		private final T defaultValue;

		ConfigValue(T defaultValue) {
			this.defaultValue = defaultValue;
		}

		public T get() {
			return defaultValue;
		}
	}
}
