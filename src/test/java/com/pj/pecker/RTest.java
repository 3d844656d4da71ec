/*
 * Checks that every int constant in the nested classes of R, except styleable, appears in aapt's
 * resource dump with the same hex id, type and name.
 */
package com.pj.pecker;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResource() throws Exception {
		Process aapt = new ProcessBuilder("sh", "-c", "aapt p -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/r.apk && aapt d resources target/r.apk").start();
		// Dots become underscores so that dotted resource names match their R field names and the
		// package reads com_pj_pecker.
		String table = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields())
				if (field.getType() == int.class && type != R.styleable.class)
					assertTrue(field.getName(), table.contains(String.format("0x%08x com_pj_pecker:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName())));
	}
}
