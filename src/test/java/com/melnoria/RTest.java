/*
 * Checks the generated R class with JUnit: one test reads two ids by group and name, the other
 * walks every nested group by reflection and asserts each static int id has package byte 0x7f, one
 * type byte per group that no other group shares, no repeated id, and exactly seven expected group
 * names.
 */
package com.melnoria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

class RTest {
  @Test
  void callerReadsIdByGroupAndName() {
    assertEquals(0x7f0b009a, R.layout.launch_screen);
    assertEquals(0x7f10001f, R.string.app_name);
  }

  @Test
  void idsAreUniqueInAppPackageWithOneTypeBytePerGroup() throws IllegalAccessException {
    Set<String> groups = new TreeSet<>();
    Map<Integer, String> typeOwners = new HashMap<>();
    Map<Integer, String> idOwners = new HashMap<>();
    for (Class<?> group : R.class.getDeclaredClasses()) {
      groups.add(group.getSimpleName());
      Integer type = null;
      for (Field field : group.getDeclaredFields()) {
        if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
          continue;
        }
        String name = group.getSimpleName() + "." + field.getName();
        // A null receiver works because only static fields reach this line.
        int id = field.getInt(null);
        assertEquals(0x7f, id >>> 24, name + " is not in the app's package");
        // Bits 16 to 23 hold the type byte, so 0x7f0b009a gives 0x0b.
        int fieldType = (id >>> 16) & 0xff;
        // The group's first id fixes its type byte; putIfAbsent returns the group that already
        // owns that byte, if any.
        if (type == null) {
          type = fieldType;
          String other = typeOwners.putIfAbsent(type, group.getSimpleName());
          assertNull(other, group.getSimpleName() + " shares its type byte with " + other);
        }
        assertEquals(type.intValue(), fieldType, name + " has another type byte than its group");
        String twin = idOwners.put(id, name);
        assertNull(twin, name + " has the same id as " + twin);
      }
      // A group with no static int field leaves type null and fails here.
      assertTrue(type != null, group.getSimpleName() + " holds no id");
    }
    assertEquals(Set.of("color", "drawable", "integer", "layout", "mipmap", "string", "style"), groups);
  }
}
