// Stand-in for Minecraft's text: words, their formatting and appended texts.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2561 {
   private final String words;
   private final List<class_124> formats = new ArrayList<>();
   private final List<class_2561> siblings = new ArrayList<>();

   private class_2561(String words) {
      this.words = words;
   }

   public static class_2561 method_43470(String words) {
      return new class_2561(words);
   }

   public class_2561 method_27692(class_124 format) {
      formats.add(format);
      return this;
   }

   public class_2561 method_27695(class_124... formats) {
      this.formats.addAll(Arrays.asList(formats));
      return this;
   }

   public class_2561 method_10852(class_2561 text) {
      siblings.add(text);
      return this;
   }

   public String toString() {
      // Prints formats as a list, then words, then siblings, e.g. [red]⛔ Auto-Pickup: [bold,
      // red]DISABLED; Minecraft's text prints otherwise.
      StringBuilder s = new StringBuilder((formats.isEmpty() ? "" : formats) + words);
      siblings.forEach(s::append);
      return s.toString();
   }
}
