/*
 * Checks the generated R classes through reflection. Several constants looked up by type and name
 * must equal the compiled constants. Each int id must be unique within its class and share one
 * package byte and one type byte. Each styleable index must fall inside its int-array set, and,
 * for non-android attributes, point at the matching attr id.
 */
package com.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

 private static int id(String type, String name) throws Exception {
  return Class.forName("com.base.view.R$" + type).getField(name).getInt(null);
 }

 @Test
 public void idsByTypeAndNameMatchConstantsAndClassTypeByte() throws Exception {
  assertEquals(R.layout.dialog_alertview, id("layout", "dialog_alertview"));
  assertEquals(R.drawable.dialog_alertview_alert, id("drawable", "dialog_alertview_alert"));
  assertEquals(R.attr.layoutManager, id("attr", "layoutManager"));
  assertEquals(R.style.CustomDialog, id("style", "CustomDialog"));
  for (Class<?> type : R.class.getClasses()) {
   Set<Integer> seen = new HashSet<>();
   int typeByte = -1;
   for (Field field : type.getFields()) {
    // Styleable int fields are indices into attr arrays rather than resource ids, so they skip the
    // id checks.
    if (field.getType() != int.class || type == R.styleable.class) continue;
    int value = field.getInt(null);
    assertTrue(field + " is not unique", seen.add(value));
    assertEquals(field + " package byte", 0x7f, value >>> 24);
    // The first int field fixes the class's type byte; for example, 0x7f0b0002 gives 0x0b.
    if (typeByte < 0) typeByte = (value >> 16) & 0xff;
    assertEquals(field + " type byte", typeByte, (value >> 16) & 0xff);
   }
  }
 }

 @Test
 public void styleableIndicesPointAtTheirAttrs() throws Exception {
  int sets = 0;
  for (Field set : R.styleable.class.getFields()) {
   if (set.getType() != int[].class) continue;
   sets++;
   int[] attrs = (int[]) set.get(null);
   for (int i = 1; i < attrs.length; i++) assertTrue(set + " is not ascending", attrs[i - 1] < attrs[i]);
   String prefix = set.getName() + "_";
   for (Field index : R.styleable.class.getFields()) {
    // Index fields are matched to their set by the set name followed by an underscore.
    if (index.getType() != int.class || !index.getName().startsWith(prefix)) continue;
    int at = index.getInt(null);
    assertTrue(index + " is outside its set", at >= 0 && at < attrs.length);
    String attr = index.getName().substring(prefix.length());
    // Names prefixed android_ are only range-checked, not compared with R.attr.
    if (!attr.startsWith("android_")) assertEquals(index.getName(), id("attr", attr), attrs[at]);
   }
  }
  // Exactly five int-array sets are expected in R.styleable.
  assertEquals(5, sets);
 }
}
