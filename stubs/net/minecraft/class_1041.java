// Stand-in for Minecraft's window: a real GLFW window without a graphics context.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {
   private final long handle;

   public class_1041() {
      if (!GLFW.glfwInit()) {
         throw new IllegalStateException("GLFW needs an X display");
      }
      GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
      handle = GLFW.glfwCreateWindow(320, 240, "auto_pickup_filter", 0, 0);
   }

   public long method_4490() {
      return handle;
   }
}
