/*
 * Runs the mod end to end on the stub launcher: a blacklist holding t:start is written before
 * start, then real keys go through java.awt.Robot to the GLFW window, each burst followed by a
 * tick so the handlers see it. All tests share one client, JEI host and config file; reset
 * restores the player and clears the screen and JEI's shown and hovered state, but blacklist
 * entries and file contents carry over from test to test.
 */
package net.drameto.auto_pickup_filter;

import static java.awt.event.KeyEvent.VK_I;
import static java.awt.event.KeyEvent.VK_SHIFT;
import static net.fabricmc.loader.Launcher.JEI;
import static net.fabricmc.loader.Launcher.picksUp;
import static net.fabricmc.loader.Launcher.stack;
import static net.fabricmc.loader.Launcher.tooltip;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Robot;
import java.nio.file.Files;
import java.nio.file.Path;
import mezz.jei.api.IModPlugin;
import net.drameto.auto_pickup_filter.client.JeiInputHandler;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_342;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class AutoPickupFilterTest {
   static final Path FILE = Path.of("config/auto_pickup_filter.json");
   static Robot robot;

   @BeforeAll
   static void start() throws Exception {
      Files.createDirectories(FILE.getParent());
      Files.writeString(FILE, "[\"t:start\"]");
      Launcher.start();
      robot = new Robot();
      // Robot waits 100 ms after every event, so keys reach the window before the next tick polls
      // GLFW.
      robot.setAutoDelay(100);
      int[] x = new int[1], y = new int[1];
      GLFW.glfwGetWindowPos(Launcher.client.method_22683().method_4490(), x, y);
      robot.mouseMove(x[0] + 20, y[0] + 20);
      // Xvfb drops the first key event.
      keys(true, VK_SHIFT);
      keys(false, VK_SHIFT);
   }

   @BeforeEach
   void reset() {
      Launcher.client.field_1724 = "player";
      Launcher.client.field_1755 = null;
      JEI.shown = false;
      JEI.hovered = null;
   }

   static void keys(boolean down, int... codes) {
      for (int code : codes) {
         if (down) {
            robot.keyPress(code);
         } else {
            robot.keyRelease(code);
         }
      }
      Launcher.tick();
   }

   /**
    * True only when the id is in the manager's list and also in the file text, that is, once
    * saved.
    */
   static boolean listed(String id) throws Exception {
      return PickupFilterManager.getBlacklistedItems().contains(id) && Files.readString(FILE).contains(id);
   }

   static void openOver(String id) {
      Launcher.client.field_1755 = new class_437();
      JEI.shown = true;
      JEI.hovered = stack(id);
   }

   static void pressI() {
      keys(true, VK_I);
      keys(false, VK_I);
   }

   @Test
   void startLoadsBlacklistFile() {
      assertTrue(PickupFilterManager.getBlacklistedItems().contains("t:start"));
   }

   @Test
   void pickupLeavesBlacklistedItems() {
      assertFalse(picksUp("t:start"));
      assertTrue(picksUp("t:other"));
   }

   @Test
   void tooltipMarksBlacklistedItems() {
      assertEquals("[red]⛔ Auto-Pickup: [bold, red]DISABLED", tooltip("t:start").get(1).toString());
      assertEquals(1, tooltip("t:other").size());
   }

   @Test
   void shiftILiftsBlacklistWithNoScreen() {
      keys(true, VK_SHIFT, VK_I);
      assertTrue(picksUp("t:start"));
      assertEquals(1, tooltip("t:start").size());
      keys(false, VK_SHIFT, VK_I);
      assertFalse(picksUp("t:start"));
      Launcher.client.field_1755 = new class_437();
      keys(true, VK_SHIFT, VK_I);
      assertFalse(picksUp("t:start"));
      keys(false, VK_SHIFT, VK_I);
   }

   @Test
   void iOverJeiItemTogglesIt() throws Exception {
      openOver("t:jei");
      pressI();
      assertTrue(listed("t:jei"));
      assertFalse(picksUp("t:jei"));
      pressI();
      assertFalse(listed("t:jei"));
   }

   @Test
   void bothJeiPluginsHandOnTheRuntime() throws Exception {
      assertEquals(2, Launcher.PLUGINS.size());
      assertNotEquals(Launcher.PLUGINS.get(0).getPluginUid().toString(), Launcher.PLUGINS.get(1).getPluginUid().toString());
      // Neither plugin added ingredients while registering with the host.
      assertTrue(JEI.ingredients.isEmpty());
      openOver("t:plugin");
      for (IModPlugin plugin : Launcher.PLUGINS) {
         // Clears the handler's runtime first, so the next press works only if this plugin alone
         // handed JEI over.
         JeiInputHandler.setJeiRuntime(null);
         plugin.onRuntimeAvailable(JEI);
         boolean was = listed("t:plugin");
         pressI();
         assertNotEquals(was, listed("t:plugin"));
      }
   }

   @Test
   void managerRules() throws Exception {
      PickupFilterManager.addToBlacklist(stack("t:dup").method_7909());
      // With the file wiped, a second add of t:dup must leave it empty: adding an item already
      // listed writes nothing.
      Files.writeString(FILE, "");
      PickupFilterManager.addToBlacklist(stack("t:dup").method_7909());
      assertEquals("", Files.readString(FILE));
      PickupFilterManager.init(FILE.getParent());
      Files.writeString(FILE, "[\"t:dup\"");
      PickupFilterManager.init(FILE.getParent());
      assertTrue(PickupFilterManager.getBlacklistedItems().contains("t:dup"));
      // The list handed out is a copy: adding t:copy to it does not blacklist that item.
      PickupFilterManager.getBlacklistedItems().add("t:copy");
      assertFalse(PickupFilterManager.isBlacklisted(stack("t:copy")));
      // Toggling while the temporary override is on is expected to leave t:dup listed.
      PickupFilterManager.setTemporaryOverride(true);
      PickupFilterManager.toggleBlacklist(stack("t:dup").method_7909());
      PickupFilterManager.setTemporaryOverride(false);
      assertTrue(PickupFilterManager.isBlacklisted(stack("t:dup")));
   }

   @Test
   void jeiToggleRules() throws Exception {
      openOver("t:held");
      keys(true, VK_I);
      Launcher.tick();
      keys(false, VK_I);
      assertTrue(listed("t:held"));
      // Each following press must be ignored: list hidden, nothing hovered, JEI search focused, a
      // screen text field focused, or no player.
      JEI.shown = false;
      pressI();
      JEI.shown = true;
      JEI.hovered = null;
      pressI();
      JEI.hovered = stack("t:held");
      JEI.focused = true;
      pressI();
      JEI.focused = false;
      Launcher.client.field_1755.focused = new class_342();
      pressI();
      Launcher.client.field_1724 = null;
      pressI();
      assertTrue(listed("t:held"));
   }
}
