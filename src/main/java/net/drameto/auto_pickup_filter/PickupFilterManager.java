/*
 * Keeps a set of blacklisted item ids as strings and persists it as a pretty-printed JSON array in
 * auto_pickup_filter.json under the directory passed to init. init must run first: until
 * configPath is set, load and save do nothing, so changes live only in memory. Lookups turn an
 * item into its registry identifier through class_7923.field_41178 and test set membership. Adding
 * or removing an id rewrites the whole file, but only when the set actually changed. A volatile
 * override flag, driven each tick by KeybindHandler, makes every isBlacklisted call answer false
 * while it is on.
 */
package net.drameto.auto_pickup_filter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class PickupFilterManager {
   private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
   /**
    * Ids are stored as the identifier's toString text and matched by exact string equality, so
    * hand-edited JSON entries must match that text exactly.
    */
   private static final Set<String> blacklistedItems = new HashSet<>();
   private static Path configPath;
   /**
    * Volatile so a write from the tick handler is seen by whichever thread next calls
    * isBlacklisted.
    */
   private static volatile boolean temporaryOverride = false;

   public static void setTemporaryOverride(boolean override) {
      temporaryOverride = override;
   }

   public static boolean isTemporaryOverrideActive() {
      return temporaryOverride;
   }

   private static boolean shouldBypassBlacklist() {
      return temporaryOverride;
   }

   /**
    * If creating the directory fails, configPath stays null and the manager keeps working in
    * memory with nothing loaded or saved.
    */
   public static void init(Path configDir) {
      try {
         Files.createDirectories(configDir);
         configPath = configDir.resolve("auto_pickup_filter.json");
         load();
      } catch (IOException e) {
      }

   }

   public static boolean isBlacklisted(class_1799 stack) {
      if (shouldBypassBlacklist()) {
         return false;
      } else if (stack.method_7960()) {
         return false;
      } else {
         class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());
         return blacklistedItems.contains(itemId.toString());
      }
   }

   public static boolean isBlacklisted(class_1792 item) {
      if (shouldBypassBlacklist()) {
         return false;
      } else {
         class_2960 itemId = class_7923.field_41178.method_10221(item);
         return blacklistedItems.contains(itemId.toString());
      }
   }

   public static void addToBlacklist(class_1792 item) {
      class_2960 itemId = class_7923.field_41178.method_10221(item);
      // Saves only when add returns true, so adding an id that is already present causes no disk
      // write.
      if (blacklistedItems.add(itemId.toString())) {
         save();
      }

   }

   public static void removeFromBlacklist(class_1792 item) {
      class_2960 itemId = class_7923.field_41178.method_10221(item);
      // Likewise, removing an id that was not present writes nothing.
      if (blacklistedItems.remove(itemId.toString())) {
         save();
      }

   }

   public static void toggleBlacklist(class_1792 item) {
      // This goes through isBlacklisted, so while the override is active every item reads as not
      // listed and the toggle takes the add branch; for an item already listed, add returns false
      // and nothing changes.
      if (isBlacklisted(item)) {
         removeFromBlacklist(item);
      } else {
         addToBlacklist(item);
      }

   }

   public static Set<String> getBlacklistedItems() {
      // Returns a copy, so callers cannot change the live set through it.
      return new HashSet<>(blacklistedItems);
   }

   /**
    * A missing file keeps the current set. A null parse result, as from an empty file, also leaves
    * it unchanged, and so does a malformed file. Otherwise the loaded set fully replaces it.
    */
   private static void load() {
      if (configPath != null && Files.exists(configPath)) {
         try {
            FileReader reader = new FileReader(configPath.toFile());

            try {
               Type setType = new TypeToken<Set<String>>() {}.getType();
               Set<String> loaded = GSON.fromJson(reader, setType);
               if (loaded != null) {
                  blacklistedItems.clear();
                  blacklistedItems.addAll(loaded);
               }
            } catch (Throwable t) {
               // Closes the reader before rethrowing, so a failed parse does not leave the file
               // open; a failure while closing is attached as suppressed so it does not hide the
               // original error.
               try {
                  reader.close();
               } catch (Throwable suppressed) {
                  t.addSuppressed(suppressed);
               }

               // A rethrown IOException or JsonParseException is swallowed by the outer catch,
               // while any other throwable propagates out of load.
               throw t;
            }

            reader.close();
         } catch (IOException | JsonParseException e) {
         }

      }
   }

   /**
    * Overwrites the file with the full current set on each call; an IOException is swallowed, so
    * the in-memory set stays changed even when the write fails.
    */
   private static void save() {
      if (configPath != null) {
         try {
            FileWriter writer = new FileWriter(configPath.toFile());

            try {
               GSON.toJson(blacklistedItems, writer);
            } catch (Throwable t) {
               try {
                  writer.close();
               } catch (Throwable suppressed) {
                  t.addSuppressed(suppressed);
               }

               throw t;
            }

            writer.close();
         } catch (IOException e) {
         }

      }
   }
}
