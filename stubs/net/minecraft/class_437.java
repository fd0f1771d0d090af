// Stand-in for a Minecraft screen: only the element that has keyboard focus.
package net.minecraft;

public class class_437 {
   public Object focused;

   public Object method_25399() {
      return focused;
   }
}
