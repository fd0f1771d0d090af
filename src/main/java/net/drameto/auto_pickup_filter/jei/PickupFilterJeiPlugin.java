/*
 * Plays the same role as PickupFilterJeiPluginFabric but uses the id path "jei_plugin": it is
 * found by annotation, adds an empty item stack list during recipe registration, and hands the
 * runtime to JeiInputHandler. If both plugins run, the second onRuntimeAvailable call overwrites
 * the stored runtime.
 */
package net.drameto.auto_pickup_filter.jei;

import java.util.Collections;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.class_2960;
import net.drameto.auto_pickup_filter.client.JeiInputHandler;

@JeiPlugin
public class PickupFilterJeiPlugin implements IModPlugin {
   private static final class_2960 PLUGIN_ID = class_2960.method_60655("auto_pickup_filter", "jei_plugin");

   public class_2960 getPluginUid() {
      return PLUGIN_ID;
   }

   public void registerRecipes(IRecipeRegistration registration) {
      registration.getIngredientManager().addIngredientsAtRuntime(VanillaTypes.ITEM_STACK, Collections.emptyList());
   }

   public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
      JeiInputHandler.setJeiRuntime(jeiRuntime);
   }
}
