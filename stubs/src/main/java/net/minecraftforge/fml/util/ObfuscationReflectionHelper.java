// Stand-in for Forge's reflection helper (Forge 47): the stand-in is not obfuscated, so SRG names are the real field names.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	public static Field findField(Class<?> clazz, String fieldName) {
		try {
			Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException("No field " + fieldName + " in " + clazz.getName(), e);
		}
	}
}
