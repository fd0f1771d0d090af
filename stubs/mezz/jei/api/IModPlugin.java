// Stand-in for JEI's plugin interface.
package mezz.jei.api;

import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.class_2960;

public interface IModPlugin {
   class_2960 getPluginUid();

   /**
    * JEI gives these default empty bodies; here every plugin must implement them.
    */
   void registerRecipes(IRecipeRegistration registration);

   void onRuntimeAvailable(IJeiRuntime jeiRuntime);
}
