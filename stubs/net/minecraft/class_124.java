// Stand-in for Minecraft's text formatting.
package net.minecraft;

public enum class_124 {
   field_1061("red"), field_1067("bold");

   private final String name;

   class_124(String name) {
      this.name = name;
   }

   /**
    * Gives the lowercase name; Minecraft's formatting gives its section-sign code instead.
    */
   public String toString() {
      return name;
   }
}
