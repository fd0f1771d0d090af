package net.drameto.auto_pickup_filter.client;

import dev.architectury.event.events.client.ClientTickEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.drameto.auto_pickup_filter.PickupFilterManager;

import org.lwjgl.glfw.GLFW;

public class JeiInputHandler {
   /**
    * Held as Object so no JEI type is referenced; filled either by the plugin callback or by the
    * reflective lookup.
    */
   private static Object jeiRuntime = null;
   private static boolean wasIPressed = false;
   /**
    * Set before the lookup starts, so the reflective search runs at most once even when it finds
    * nothing.
    */
   private static boolean hasTriedReflection = false;
   private static boolean jeiAvailable = false;

   public static void setJeiRuntime(Object runtime) {
      if (jeiAvailable) {
         jeiRuntime = runtime;
      }

   }

   public static void init() {
      if (jeiAvailable) {
         ClientTickEvent.CLIENT_POST.register((client) -> {
            if (client.field_1724 != null) {
               tryInitializeJeiRuntime();
               if (jeiRuntime != null) {
                  handleJeiItemClick(client);
               }
            }
         });
      }
   }

   private static void tryInitializeJeiRuntime() {
      if (jeiRuntime != null) {
         return;
      }

      if (!hasTriedReflection) {
         hasTriedReflection = true;

         try {
            // Tries the field name INSTANCE, then instance; a missing field falls through to the
            // next try, and a null value leaves the runtime for setJeiRuntime to supply later.
            Class<?> internalClass = Class.forName("mezz.jei.library.runtime.JeiRuntime");

            try {
               Field instanceField = internalClass.getDeclaredField("INSTANCE");
               instanceField.setAccessible(true);
               Object runtime = instanceField.get(null);
               if (runtime != null) {
                  jeiRuntime = runtime;
                  return;
               }
            } catch (NoSuchFieldException e) {
            }

            try {
               Field instanceField = internalClass.getDeclaredField("instance");
               instanceField.setAccessible(true);
               Object runtime = instanceField.get(null);
               if (runtime != null) {
                  jeiRuntime = runtime;
                  return;
               }
            } catch (NoSuchFieldException e) {
            }
         } catch (ClassNotFoundException e) {
         } catch (Exception e) {
         }

      }
   }

   private static void handleJeiItemClick(class_310 client) {
      long windowHandle = client.method_22683().method_4490();
      boolean isIPressed = GLFW.glfwGetKey(windowHandle, GLFW.GLFW_KEY_I) == GLFW.GLFW_PRESS;
      // Toggles once per press rather than on every tick the key stays down, and not while a text
      // field of the screen has focus.
      if (isIPressed && !wasIPressed && !(client.field_1755 != null && client.field_1755.method_25399() instanceof class_342)) {
         tryToggleItemFromJei();
      }

      wasIPressed = isIPressed;
   }

   /**
    * JEI classes and methods are looked up by name again on every press, and any reflective
    * failure, including an API whose signatures differ, ends the attempt silently.
    */
   private static void tryToggleItemFromJei() {
      try {
         if (jeiRuntime == null) {
            return;
         }

         Class<?> runtimeClass = Class.forName("mezz.jei.api.runtime.IJeiRuntime");
         Method getOverlayMethod = runtimeClass.getMethod("getIngredientListOverlay");
         Object overlay = getOverlayMethod.invoke(jeiRuntime);
         if (overlay == null) {
            return;
         }

         Class<?> overlayClass = Class.forName("mezz.jei.api.runtime.IIngredientListOverlay");
         Method isDisplayedMethod = overlayClass.getMethod("isListDisplayed");
         Boolean isDisplayed = (Boolean)isDisplayedMethod.invoke(overlay);
         // A null result counts as not displayed, so no item is toggled when the list is hidden.
         if (isDisplayed == null || !isDisplayed) {
            return;
         }

         // An I typed into JEI's focused search field toggles nothing.
         Method hasFocusMethod = overlayClass.getMethod("hasKeyboardFocus");
         if (Boolean.TRUE.equals(hasFocusMethod.invoke(overlay))) {
            return;
         }

         // Asks for the ingredient under the mouse as the ITEM_STACK type; anything that is not a
         // class_1799, or an empty stack, toggles nothing.
         Class<?> vanillaTypesClass = Class.forName("mezz.jei.api.constants.VanillaTypes");
         Field itemStackField = vanillaTypesClass.getField("ITEM_STACK");
         Object itemStackType = itemStackField.get(null);
         Method getIngredientMethod = overlayClass.getMethod("getIngredientUnderMouse", Class.forName("mezz.jei.api.ingredients.IIngredientType"));
         Object hoveredItem = getIngredientMethod.invoke(overlay, itemStackType);
         if (hoveredItem instanceof class_1799 stack) {
            if (!stack.method_7960()) {
               PickupFilterManager.toggleBlacklist(stack.method_7909());
            }
         }
      } catch (Exception e) {
      }

   }

   static {
      // Probing the public API interface settles, once at class load, whether init and
      // setJeiRuntime do anything at all.
      try {
         Class.forName("mezz.jei.api.runtime.IJeiRuntime");
         jeiAvailable = true;
      } catch (ClassNotFoundException e) {
         jeiAvailable = false;
      }

   }
}
