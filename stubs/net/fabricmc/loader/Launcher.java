// Stand-in for Fabric Loader starting the Minecraft client with JEI: loads the mod from fabric.mod.json,
// ticks every 50 ms and runs the commands read from standard input between ticks.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.event.events.client.ClientTooltipEvent;
import dev.architectury.event.events.common.PlayerEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import mezz.jei.JeiHost;
import mezz.jei.api.IModPlugin;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import org.lwjgl.glfw.GLFW;

public class Launcher {
   public static final JeiHost JEI = new JeiHost();
   public static final List<IModPlugin> PLUGINS = new ArrayList<>();
   public static class_310 client;
   private static final Map<String, class_1792> ITEMS = new HashMap<>();

   public static void start() throws Exception {
      JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
      // Only client and jei_mod_plugin entrypoints run; Fabric Loader also runs main entrypoints
      // first.
      for (JsonElement name : entrypoints.getAsJsonArray("client")) {
         ((ClientModInitializer) create(name)).onInitializeClient();
      }
      for (JsonElement name : entrypoints.getAsJsonArray("jei_mod_plugin")) {
         IModPlugin plugin = (IModPlugin) create(name);
         System.out.println("JEI plugin " + plugin.getPluginUid());
         plugin.registerRecipes(JEI);
         plugin.onRuntimeAvailable(JEI);
         PLUGINS.add(plugin);
      }
      client = new class_310();
      client.field_1724 = "player";
   }

   private static Object create(JsonElement name) throws Exception {
      return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
   }

   public static class_1799 stack(String id) {
      return new class_1799(ITEMS.computeIfAbsent(id.contains(":") ? id : "minecraft:" + id, key -> {
         class_1792 item = new class_1792();
         // Items are registered on demand for any id, whereas Minecraft's item registry is frozen
         // after startup and holds only known items.
         class_7923.field_41178.register(item, class_2960.method_60655(key.split(":")[0], key.substring(key.indexOf(':') + 1)));
         return item;
      }));
   }

   public static void tick() {
      GLFW.glfwPollEvents();
      ClientTickEvent.CLIENT_POST.invoker().tick(client);
   }

   public static boolean picksUp(String id) {
      // Fires the pickup event directly with a null item entity; in the game Architectury fires it
      // when a player touches an item entity.
      return PlayerEvent.PICKUP_ITEM_PRE.invoker().canPickup(client.field_1724, null, stack(id)) == EventResult.pass();
   }

   public static List<class_2561> tooltip(String id) {
      List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43470(id)));
      ClientTooltipEvent.ITEM.invoker().append(stack(id), lines, null, null);
      return lines;
   }

   public static void main(String[] args) throws Exception {
      start();
      LinkedBlockingQueue<String> commands = new LinkedBlockingQueue<>();
      Thread reader = new Thread(() -> {
         new BufferedReader(new InputStreamReader(System.in)).lines().forEach(commands::add);
         commands.add("quit");
      });
      reader.setDaemon(true);
      reader.start();
      while (true) {
         for (String line; (line = commands.poll()) != null; ) {
            String[] word = line.trim().split("\\s+");
            switch (word[0]) {
               case "open" -> {
                  client.field_1755 = new class_437();
                  JEI.shown = true;
               }
               case "close" -> {
                  client.field_1755 = null;
                  JEI.shown = false;
               }
               case "focus" -> {
                  JEI.focused = line.contains("search");
                  if (client.field_1755 != null) {
                     client.field_1755.focused = line.contains("field") ? new class_342() : null;
                  }
               }
               case "hover" -> JEI.hovered = word.length > 1 ? stack(word[1]) : null;
               case "tooltip" -> tooltip(word[1]).forEach(System.out::println);
               case "pickup" -> System.out.println(picksUp(word[1]) ? "picked up " + word[1] : "left " + word[1] + " on the ground");
               case "quit" -> System.exit(0);
               default -> System.out.println("unknown command: " + line);
            }
         }
         tick();
         Thread.sleep(50);
      }
   }
}
