// Stand-in for Minecraft's identifier.
package net.minecraft;

public class class_2960 {
   private final String id;

   private class_2960(String id) {
      this.id = id;
   }

   public static class_2960 method_60655(String namespace, String path) {
      // No character check here; Minecraft's identifier throws on an invalid namespace or path.
      return new class_2960(namespace + ":" + path);
   }

   public String toString() {
      return id;
   }
}
