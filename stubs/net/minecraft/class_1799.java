// Stand-in for Minecraft's item stack.
package net.minecraft;

public class class_1799 {
   private final class_1792 item;

   public class_1799(class_1792 item) {
      this.item = item;
   }

   /**
    * Empty only for a null item; Minecraft's stack is also empty for air or a count of zero or
    * less.
    */
   public boolean method_7960() {
      return item == null;
   }

   public class_1792 method_7909() {
      return item;
   }
}
