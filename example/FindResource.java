/*
 * Looks up one generated resource constant through reflection, from a type and a name given as
 * arguments, and prints its value as eight-digit hex. An int-array field prints each element. A
 * wrong argument count exits with status 2, and an unknown type or name exits with status 1.
 */
import java.lang.reflect.Field;

public class FindResource {

 public static void main(String[] args) throws Exception {
  if (args.length != 2) {
   System.err.println("usage: java -cp target/classes example/FindResource.java <type> <name>");
   System.exit(2);
  }
  Class<?> type;
  try {
   type = Class.forName("com.base.view.R$" + args[0]);
  } catch (ClassNotFoundException e) {
   System.err.println("type not found: " + args[0]);
   System.exit(1);
   // The return after System.exit lets the compiler treat type as definitely assigned below.
   return;
  }
  Field field;
  try {
   field = type.getField(args[1]);
  } catch (NoSuchFieldException e) {
   System.err.println("name not found: " + args[0] + " " + args[1]);
   System.exit(1);
   return;
  }
  StringBuilder out = new StringBuilder(args[0] + " " + args[1] + " =");
  if (field.getType() == int[].class) {
   for (int id : (int[]) field.get(null)) out.append(String.format(" 0x%08x", id));
  } else {
   out.append(String.format(" 0x%08x", field.getInt(null)));
  }
  System.out.println(out);
 }
}
