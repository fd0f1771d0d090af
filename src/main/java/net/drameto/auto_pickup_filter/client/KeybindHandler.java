package net.drameto.auto_pickup_filter.client;

import dev.architectury.event.events.client.ClientTickEvent;

import net.minecraft.class_310;
import net.drameto.auto_pickup_filter.PickupFilterManager;

import org.lwjgl.glfw.GLFW;

public class KeybindHandler {
   public static void init() {
      ClientTickEvent.CLIENT_POST.register((client) -> {
         if (client.field_1724 != null) {
            handleTemporaryOverride(client);
         }
      });
   }

   private static void handleTemporaryOverride(class_310 client) {
      // While field_1755 is non-null, the override is forced off.
      if (client.field_1755 != null) {
         PickupFilterManager.setTemporaryOverride(false);
      } else {
         long windowHandle = client.method_22683().method_4490();
         // Left or right shift held together with I
         boolean shiftPressed = GLFW.glfwGetKey(windowHandle, GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS || GLFW.glfwGetKey(windowHandle, GLFW.GLFW_KEY_RIGHT_SHIFT) == GLFW.GLFW_PRESS;
         boolean iPressed = GLFW.glfwGetKey(windowHandle, GLFW.GLFW_KEY_I) == GLFW.GLFW_PRESS;
         PickupFilterManager.setTemporaryOverride(shiftPressed && iPressed);
      }
   }
}
