// Stand-in for Minecraft's registry: the host registers values under identifiers.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
   private final Map<T, class_2960> ids = new HashMap<>();

   public void register(T value, class_2960 id) {
      ids.put(value, id);
   }

   public class_2960 method_10221(T value) {
      return ids.get(value);
   }
}
