// Stand-in for JEI's recipe registration.
package mezz.jei.api.registration;

import mezz.jei.api.runtime.IIngredientManager;

public interface IRecipeRegistration {
   IIngredientManager getIngredientManager();
}
