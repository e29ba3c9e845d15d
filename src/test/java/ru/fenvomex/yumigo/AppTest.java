/*
 * Checks by reflection that the generated build constants agree and that resource IDs across R's
 * nested classes are unique and well formed.
 */
package ru.fenvomex.yumigo;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class AppTest {
  @Test
  public void buildConfigAgrees() {
    assertEquals(BuildConfig.class.getPackageName(), BuildConfig.APPLICATION_ID);
    assertEquals(R.class.getPackageName(), BuildConfig.APPLICATION_ID);
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsFollowLayout() throws Exception {
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytes = new HashSet<>();
      for (Field f : type.getFields()) {
        int id = f.getInt(null);
        // add returns false on a repeat, so an ID shared by any two fields fails the test.
        assertTrue(f.getName(), ids.add(id));
        assertEquals(f.getName(), 0x7f, id >>> 24);
        // The third byte is the type, e.g. 0x7f020005 gives 0x02; each nested class must yield
        // just one.
        typeBytes.add((id >> 16) & 0xff);
      }
      assertEquals(type.getName(), 1, typeBytes.size());
    }
  }
}
